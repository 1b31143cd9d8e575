// Stand-in for Google's ads SDK start-up: there is no network to reach, so it reports ready.
package b.r;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.b.b.a.v.b_2;
import c.b.b.b.a.v.c_2;

public final class a_2 {

    public static void l(Context context, final c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new b_2());
            }
        });
    }
}
