// Stand-in for the rate-dialog library's shared instance.
package d.a.a;

import android.content.Context;

public final class a_2 {

    // The shared instance
    public static a_2 c;

    // The application context
    public final Context a;

    public a_2(Context context) {
        a = context.getApplicationContext();
    }
}
