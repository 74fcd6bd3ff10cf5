// Stand-in for the legacy Firebase client's FirebaseError: the in-memory database (see
// Firebase.java) never fails, so listeners always get null; the type is kept for their signatures.
package com.firebase.client;

public class FirebaseError {
    private final String message;

    FirebaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
