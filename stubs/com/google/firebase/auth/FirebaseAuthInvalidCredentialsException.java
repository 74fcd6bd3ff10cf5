// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException: a wrong SMS code, a
// malformed phone number or e-mail, a wrong or weak password (see FirebaseAuth.java).
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
