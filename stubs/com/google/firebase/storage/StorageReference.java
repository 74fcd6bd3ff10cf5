// Stand-in for Firebase Storage's StorageReference: one file of the local file store (see
// FirebaseStorage.java); its download URL is the file's file:// Uri.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {
    /** Path in the bucket, without leading or trailing slashes ("" for the root). */
    private final String path;

    StorageReference(String path) {
        StringBuilder sb = new StringBuilder();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                sb.append(sb.length() == 0 ? "" : "/").append(s);
            }
        }
        this.path = sb.toString();
    }

    public StorageReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        return new StorageReference(path + "/" + pathString);
    }

    public UploadTask putBytes(byte[] bytes) {
        UploadTask task = new UploadTask();
        task.start(file(), bytes);
        return task;
    }

    public Task<Uri> getDownloadUrl() {
        File f = file();
        if (!f.isFile()) {
            // A missing object fails with FileNotFoundException here and in delete, where the real
            // class fails with a StorageException whose code is ERROR_OBJECT_NOT_FOUND.
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        return Tasks.forResult(Uri.fromFile(f));
    }

    public Task<Void> delete() {
        File f = file();
        if (!f.isFile() || !f.delete()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        return Tasks.forResult(null);
    }

    private File file() {
        if (path.isEmpty()) {
            throw new IllegalArgumentException("The root of the file store is not a file");
        }
        return new File(FirebaseStorage.rootDir(), path);
    }
}
