// Stand-in for Firebase Realtime Database, which keeps its data in memory.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseDatabase {

    public static FirebaseDatabase instance;

    final Map<String, Object> values = new HashMap<>();

    /**
     * Needs no initialized FirebaseApp, unlike Firebase, which throws when no default app exists.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
