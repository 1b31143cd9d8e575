// Stand-in for Google's ad request and its builder.
package c.b.b.b.a;

public final class e_2 {

    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
