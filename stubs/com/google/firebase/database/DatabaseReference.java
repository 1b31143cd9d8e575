// Stand-in for a Firebase Realtime Database reference: one path of the database.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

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

    // The listener gets the current value; the stand-in tells of no later change
    public void addValueEventListener(ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(database.values.get(path));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    /**
     * Stores the value silently: no Task is returned and no listener is told, unlike Firebase,
     * which does both.
     */
    public void setValue(Object value) {
        database.values.put(path, value);
    }
}
