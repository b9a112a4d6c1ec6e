// Stand-in for Firebase Storage (not served here): objects are files under the local folder
// <stubs.dir>/firebase/storage/ (system property stubs.dir, default "stubs" relative to the working directory).
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    private FirebaseStorage() {}

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage();
        return instance;
    }

    /** A reference to the object that a gs://bucket/path URL names; the bucket is not part of the local path. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        String prefix = "gs://";
        if (fullUrl == null || !fullUrl.startsWith(prefix)) {
            throw new IllegalArgumentException("Not a gs:// storage URL: " + fullUrl);
        }
        String rest = fullUrl.substring(prefix.length());
        int slash = rest.indexOf('/');
        String bucket = slash < 0 ? rest : rest.substring(0, slash);
        String path = slash < 0 ? "" : rest.substring(slash + 1);
        while (path.startsWith("/")) path = path.substring(1);
        return new StorageReference(this, bucket, path);
    }

    File localFile(String path) {
        return new File(new File(System.getProperty("stubs.dir", "stubs"), "firebase/storage"), path);
    }
}
