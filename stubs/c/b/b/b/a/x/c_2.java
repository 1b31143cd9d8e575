// Stand-in for Google's full-screen ad callback.
package c.b.b.b.a.x;

public abstract class c_2 {

    // The ad was dismissed
    public void a() {
    }
}
