// Stand-in for the rate-dialog library's shared instance.
package hotchemi.android.rate;

import android.content.Context;

public final class AppRate {

    public static AppRate singleton;

    public final Context context;

    public AppRate(Context context) {
        this.context = context.getApplicationContext();
    }
}
