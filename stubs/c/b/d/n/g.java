// Stand-in for Firebase Realtime Database: a small working replacement that keeps its data in memory.
package c.b.d.n;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class g {

    // The one database of the process
    public static g c;

    // Values and value listeners by path
    final Map<String, Object> values = new HashMap<>();
    final Map<String, List<n>> listeners = new HashMap<>();

    public static synchronized g a() {
        if (c == null) {
            c = new g();
        }
        return c;
    }

    // The root reference
    public e_2 b() {
        return new e_2(this, "");
    }
}
