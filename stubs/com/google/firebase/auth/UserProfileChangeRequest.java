// Stand-in for Firebase Auth's UserProfileChangeRequest: the name and photo to set on a user of
// the in-memory sign-in service (see FirebaseUser.updateProfile). Fields not set stay unchanged.
package com.google.firebase.auth;

import android.net.Uri;

public class UserProfileChangeRequest {
    final boolean nameSet;
    final String displayName;
    final boolean photoSet;
    final Uri photoUri;

    private UserProfileChangeRequest(Builder b) {
        nameSet = b.nameSet;
        displayName = b.displayName;
        photoSet = b.photoSet;
        photoUri = b.photoUri;
    }

    public static class Builder {
        private boolean nameSet;
        private String displayName;
        private boolean photoSet;
        private Uri photoUri;

        public Builder setDisplayName(String displayName) {
            this.nameSet = true;
            this.displayName = displayName;
            return this;
        }

        public Builder setPhotoUri(Uri photoUri) {
            this.photoSet = true;
            this.photoUri = photoUri;
            return this;
        }

        public UserProfileChangeRequest build() {
            return new UserProfileChangeRequest(this);
        }
    }
}
