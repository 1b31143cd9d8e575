// Stand-in for Google's ad load error.
package c.b.b.b.a;

public final class l {
}
