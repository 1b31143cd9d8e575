// Stand-in for Firebase Realtime Database's snapshot of a value.
package c.b.d.n;

import c.b.d.n.r.x0.i;

public final class b_2 {

    // The snapshot's node
    public final i a;

    b_2(Object value) {
        a = new i(value);
    }
}
