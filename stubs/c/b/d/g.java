// Stand-in for Firebase's app: e(Context) initialises the default app of the process once.
package c.b.d;

import android.content.Context;

public final class g {

    private static Context defaultAppContext;

    public static synchronized void e(Context context) {
        if (defaultAppContext == null) {
            defaultAppContext = context.getApplicationContext();
        }
    }
}
