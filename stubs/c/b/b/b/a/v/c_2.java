// Stand-in for Google's ads SDK start-up listener.
package c.b.b.b.a.v;

public interface c_2 {

    void a(b_2 status);
}
