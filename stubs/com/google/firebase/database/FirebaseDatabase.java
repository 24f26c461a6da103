// Stand-in for Firebase Realtime Database (not served): the database is a JSON document in the
// file that the system property "firebase.database.file" names; nothing goes over the network.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

public class FirebaseDatabase {
    static final String FILE_PROPERTY = "firebase.database.file";

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance(FirebaseApp app) {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
