// Stand-in for Firebase Auth's FirebaseAuthException: a sign-in failure of the in-memory sign-in
// service (see FirebaseAuth.java).
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    /**
     * The real constructor also takes an error code, read with getErrorCode(), but this one takes
     * only the message.
     */
    public FirebaseAuthException(String message) {
        super(message);
    }
}
