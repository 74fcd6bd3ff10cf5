// Stand-in for Firebase Auth's PhoneAuthCredential: a verification id and the SMS code typed for
// it, checked by FirebaseAuth.signInWithCredential against the code PhoneAuthProvider logged.
package com.google.firebase.auth;

public class PhoneAuthCredential {
    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
