// Stand-in for the module of Play's in-app update component: it provides the update manager.
package c.b.b.d.a.a;

import android.content.Context;

public final class i {

    private final Context context;

    public i(Context context) {
        this.context = context;
    }

    public Object zza() {
        return new b_2(context);
    }
}
