// Stand-in for Play's in-app update component.
package c.b.b.d.a.a;

public final class d_2 {

    // Provider of the update manager
    public final i f;

    public d_2(i module) {
        f = module;
    }
}
