// Stand-in for Google's interstitial ad: no network and no ad screen.
package c.b.b.b.a.x;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.b.b.a.e_2;
import c.b.b.b.a.l;

public class a_2 {

    private c_2 fullScreenCallback;

    // Loads an ad of the unit id and hands it to the callback, or a load error when the id is empty
    public static void a(Context context, final String adUnitId, e_2 request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId.isEmpty()) {
                    loadCallback.a(new l());
                } else {
                    loadCallback.b(new a_2());
                }
            }
        });
    }

    public void b(c_2 fullScreenCallback) {
        this.fullScreenCallback = fullScreenCallback;
    }

    // Shows the ad: with no ad screen, it reports at once that it was dismissed
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fullScreenCallback != null) {
                    fullScreenCallback.a();
                }
            }
        });
    }
}
