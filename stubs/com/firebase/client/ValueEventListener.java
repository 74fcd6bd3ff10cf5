// Stand-in for the legacy Firebase client's ValueEventListener: gets the data at a place of the
// in-memory database (see Firebase.java), on the main looper.
package com.firebase.client;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    /** Never called by the stand-in: reads cannot fail. */
    void onCancelled(FirebaseError error);
}
