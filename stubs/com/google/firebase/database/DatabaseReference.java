// Stand-in for Firebase Realtime Database (not served): a path into the JSON document that
// FirebaseDatabase names. A single-value read reports on the main looper; a missing or unreadable
// file reports onCancelled.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        Runnable report;
        try {
            String text = new String(Files.readAllBytes(Paths.get(System.getProperty(FirebaseDatabase.FILE_PROPERTY, ""))), StandardCharsets.UTF_8);
            final DataSnapshot snapshot = new DataSnapshot(new JSONTokener(text).nextValue()).child(path);
            report = new Runnable() {
                @Override
                public void run() {
                    listener.onDataChange(snapshot);
                }
            };
        } catch (final Exception e) {
            report = new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(DatabaseError.fromException(e));
                }
            };
        }
        new Handler(Looper.getMainLooper()).post(report);
    }
}
