// Stand-in for Firebase Storage's StorageReference: a path in the local-directory bucket of the
// FirebaseStorage stand-in; uploads write the object's file, downloadUrl gives its file:// Uri.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StorageReference {
    private final FirebaseStorage storage;
    /** Slash-separated path without leading or trailing slash; empty for the root. */
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder sb = new StringBuilder(path);
        for (String part : pathString.split("/")) {
            if (part.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(part);
        }
        return new StorageReference(storage, sb.toString());
    }

    /** The path from the bucket root, starting with "/". */
    public String getPath() {
        return "/" + path;
    }

    /** Writes bytes as this object, replacing an earlier one. */
    public UploadTask putBytes(byte[] bytes) {
        if (path.isEmpty()) throw new IllegalArgumentException("Cannot upload to the root reference");
        File file = file();
        synchronized (storage) {
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            } catch (IOException e) {
                return new UploadTask(Tasks.forException(
                        new StorageException(StorageException.ERROR_UNKNOWN, "An unknown error occurred", e)));
            }
        }
        // The bytes are written before the task is returned; the SDK's upload finishes later.
        return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot(bytes.length)));
    }

    /** The object's file:// Uri; fails with ERROR_OBJECT_NOT_FOUND when nothing was uploaded. */
    public Task<Uri> getDownloadUrl() {
        File file = file();
        if (path.isEmpty() || !file.isFile()) return Tasks.forException(notFound());
        return Tasks.forResult(Uri.fromFile(file));
    }

    /** Removes the object; fails with ERROR_OBJECT_NOT_FOUND when there is none. */
    public Task<Void> delete() {
        File file = file();
        synchronized (storage) {
            if (path.isEmpty() || !file.isFile() || !file.delete()) return Tasks.forException(notFound());
        }
        return Tasks.forResult(null);
    }

    private File file() {
        return new File(storage.root(), path);
    }

    private static StorageException notFound() {
        return new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.", null);
    }
}
