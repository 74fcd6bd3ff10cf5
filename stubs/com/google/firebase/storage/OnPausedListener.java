// Stand-in for Firebase Storage's OnPausedListener: uploads to the local file store (see
// UploadTask.java) are never paused, so it is kept but never called.
package com.google.firebase.storage;

public interface OnPausedListener<ProgressT> {
    void onPaused(ProgressT snapshot);
}
