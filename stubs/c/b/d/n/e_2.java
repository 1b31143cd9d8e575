// Stand-in for a Firebase Realtime Database reference: one path of the in-memory database.
package c.b.d.n;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class e_2 {

    private final g database;
    private final String path;

    e_2(g database, String path) {
        this.database = database;
        this.path = path;
    }

    // The child reference
    public e_2 b(String child) {
        return new e_2(database, path + "/" + child);
    }

    // Adds a value listener: it gets the current value now and again after every change
    public void a(n listener) {
        database.listeners.computeIfAbsent(path, key -> new ArrayList<>()).add(listener);
        deliver(listener);
    }

    // Writes the value and tells the listeners of this path
    public void setValue(Object value) {
        database.values.put(path, value);
        for (n listener : database.listeners.getOrDefault(path, new ArrayList<>())) {
            deliver(listener);
        }
    }

    private void deliver(final n listener) {
        final b_2 snapshot = new b_2(database.values.get(path));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.b(snapshot);
            }
        });
    }
}
