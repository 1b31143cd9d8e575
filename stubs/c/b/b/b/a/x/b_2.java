// Stand-in for Google's interstitial ad load callback.
package c.b.b.b.a.x;

import c.b.b.b.a.l;

public abstract class b_2 {

    // The load failed
    public void a(l loadError) {
    }

    // The ad is loaded
    public void b(a_2 ad) {
    }
}
