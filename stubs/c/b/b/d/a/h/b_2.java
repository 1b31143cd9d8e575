// Stand-in for Play's task success listener.
package c.b.b.d.a.h;

public interface b_2<T> {

    void a(T result);
}
