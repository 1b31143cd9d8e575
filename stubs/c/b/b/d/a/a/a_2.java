// Stand-in for Play's update info.
package c.b.b.d.a.a;

public final class a_2 {

    private final boolean immediateUpdateAvailable;

    a_2(boolean immediateUpdateAvailable) {
        this.immediateUpdateAvailable = immediateUpdateAvailable;
    }

    // Whether an update is available that may be installed at once
    public boolean a() {
        return immediateUpdateAvailable;
    }
}
