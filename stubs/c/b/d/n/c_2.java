// Stand-in for Firebase Realtime Database's error.
package c.b.d.n;

public final class c_2 {
}
