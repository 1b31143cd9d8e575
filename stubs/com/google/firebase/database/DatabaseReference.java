// Stand-in for a Firebase Realtime Database reference: one path of the in-memory database.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String child) {
        return new DatabaseReference(database, path + "/" + child);
    }

    // The listener gets the current value now and again after every change
    public void addValueEventListener(ValueEventListener listener) {
        database.listeners.computeIfAbsent(path, key -> new ArrayList<>()).add(listener);
        deliver(listener);
    }

    // Writes the value and tells the listeners of this path
    public void setValue(Object value) {
        database.values.put(path, value);
        for (ValueEventListener listener : database.listeners.getOrDefault(path, new ArrayList<>())) {
            deliver(listener);
        }
    }

    private void deliver(final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(database.values.get(path));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }
}
