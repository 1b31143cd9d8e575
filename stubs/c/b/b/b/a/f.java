// Stand-in for Google's ad sizes, in dp.
package c.b.b.b.a;

public final class f {

    // The 320x50 banner
    public static final f h = new f(320, 50);

    public final int width, height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
