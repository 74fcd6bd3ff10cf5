// Stand-in for Firebase Storage's FirebaseStorage: the hosted file store cannot be reached, so
// files are kept under <app files dir>/firebase-storage/<path in the bucket>. Every bucket the
// app names is the same store; file:// Uris it handed out are accepted back.
package com.google.firebase.storage;

import android.app.Application;
import android.net.Uri;

import java.io.File;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** Accepts gs://bucket/path, https URLs (download URLs by their object path) and file:// Uris. */
    public StorageReference getReferenceFromUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        String path = uri.getPath() == null ? "" : uri.getPath();
        switch (scheme) {
            case "gs":
                return new StorageReference(path);
            case "http":
            case "https": {
                int o = path.indexOf("/o/");
                return new StorageReference(path.startsWith("/v0/b/") && o >= 0 ? path.substring(o + 3) : path);
            }
            case "file": {
                String root = rootDir().getAbsolutePath() + "/";
                if (path.startsWith(root)) {
                    return new StorageReference(path.substring(root.length()));
                }
                break;
            }
            default:
                break;
        }
        throw new IllegalArgumentException("The storage Uri could not be parsed: " + url);
    }

    /** The folder that holds the store, in the files dir of the running application. */
    static File rootDir() {
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application for the file store", e);
        }
        if (app == null) {
            throw new IllegalStateException("No running application for the file store");
        }
        return new File(app.getFilesDir(), "firebase-storage");
    }
}
