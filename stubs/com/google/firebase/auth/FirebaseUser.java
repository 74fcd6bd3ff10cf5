// Stand-in for Firebase Auth's FirebaseUser: an account of the in-memory sign-in service (see
// FirebaseAuth.java). updateProfile keeps the name and photo at once.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String phoneNumber;
    private String displayName;
    private Uri photoUrl;

    FirebaseUser(String uid, String email, String phoneNumber) {
        this.uid = uid;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public String getProviderId() {
        return "firebase";
    }

    /**
     * The change is applied in memory before the already-complete Task is returned, whereas the
     * real call goes to the server and changes the user only when its Task succeeds.
     */
    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        synchronized (this) {
            if (request.nameSet) {
                displayName = request.displayName;
            }
            if (request.photoSet) {
                photoUrl = request.photoUri;
            }
        }
        return Tasks.forResult(null);
    }

    void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
