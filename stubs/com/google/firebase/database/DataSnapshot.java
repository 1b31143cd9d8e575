// Stand-in for Firebase Realtime Database's snapshot of a value.
package com.google.firebase.database;

public final class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    // The value as that type; null stays null
    public <T> T getValue(Class<T> type) {
        if (value != null && !type.isInstance(value)) {
            throw new IllegalArgumentException("Failed to convert a value of type "
                    + value.getClass().getName() + " to " + type.getName());
        }
        return type.cast(value);
    }
}
