// Stand-in for Firebase Storage (not served here): a reference to one object, read from the local storage folder.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String bucket;
    private final String path;

    StorageReference(FirebaseStorage storage, String bucket, String path) {
        this.storage = storage;
        this.bucket = bucket;
        this.path = path;
    }

    /** Copies the object into destinationFile; the task fails when the object does not exist or cannot be copied. */
    public FileDownloadTask getFile(File destinationFile) {
        File source = storage.localFile(path);
        if (path.isEmpty() || !source.isFile()) {
            return FileDownloadTask.failed(new FileNotFoundException("Object does not exist at location: " + this));
        }
        try {
            Files.copy(source.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return FileDownloadTask.failed(e);
        }
        return FileDownloadTask.succeeded(new FileDownloadTask.TaskSnapshot());
    }

    @Override
    public String toString() {
        return "gs://" + bucket + "/" + path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
