// Stand-in for Firebase Realtime Database's snapshot of a value.
package com.google.firebase.database;

public final class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> type) {
        return type.cast(value);
    }
}
