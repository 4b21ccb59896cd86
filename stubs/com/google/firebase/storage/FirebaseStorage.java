// Stand-in for Firebase Storage's FirebaseStorage (firebase-storage is not served here): one
// process-wide bucket whose objects are files under a local directory, so a download URL is a
// file:// Uri that image loading can read back. The directory is the running application's cache
// dir when one is reachable, otherwise a fresh directory under java.io.tmpdir.
package com.google.firebase.storage;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private File tmpRoot;

    FirebaseStorage() {}

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The bucket's root reference. */
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /**
     * The directory that holds the bucket's objects: under the running application's cache dir
     * (looked up on each call, so a new Robolectric application gets its own), else a temp dir
     * made once per process.
     */
    synchronized File root() {
        // Objects are files on this device here, not objects in a remote bucket as with the SDK.
        Context app = currentApplication();
        File dir;
        if (app != null && app.getCacheDir() != null) {
            dir = new File(app.getCacheDir(), "firebase-storage");
        } else {
            if (tmpRoot == null) {
                try {
                    tmpRoot = Files.createTempDirectory("firebase-storage").toFile();
                } catch (IOException e) {
                    throw new IllegalStateException("No directory for the storage stand-in", e);
                }
            }
            dir = tmpRoot;
        }
        dir.mkdirs();
        return dir;
    }

    /** The running Application (Android, or Robolectric's), or null on a plain JVM. */
    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (Throwable t) {
            return null;
        }
    }
}
