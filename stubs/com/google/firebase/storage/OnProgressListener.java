// Stand-in for Firebase Storage's OnProgressListener: told how much of an upload of the local
// file store (see UploadTask.java) is done.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
