// Stand-in for Google's banner ad listener.
package c.b.b.b.a;

public abstract class c_2 {

    public void M() {
    }

    public void b() {
    }

    public void c(l loadError) {
    }

    public void e() {
    }

    public void g() {
    }
}
