// Stand-in for Google's ads SDK start-up status.
package c.b.b.b.a.v;

public final class b_2 {
}
