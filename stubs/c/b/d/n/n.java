// Stand-in for Firebase Realtime Database's value listener.
package c.b.d.n;

public interface n {

    // The value at the path
    void b(b_2 snapshot);

    // The read was refused
    void a(c_2 error);
}
