// Stand-in for Play's in-app update manager: a plain stand-in of the store, without a network.
package c.b.b.d.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import c.b.b.d.a.h.q;

public final class b_2 {

    // The version code that the store offers; 0 offers nothing
    public static long offeredVersionCode;

    private final Context context;

    b_2(Context context) {
        this.context = context;
    }

    // The update info: an update when the offered version code is above the installed one
    public q<a_2> a() {
        try {
            long installed = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            return new q<>(new a_2(offeredVersionCode > installed));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // Starts the immediate update flow: the store's page of the package
    public void b(Activity activity, int requestCode) {
        Intent store = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName()));
        activity.startActivityForResult(store, requestCode);
    }
}
