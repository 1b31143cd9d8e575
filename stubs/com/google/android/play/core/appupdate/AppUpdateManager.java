// Stand-in for Play's in-app update manager: a store without a network.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.play.core.tasks.Task;

public final class AppUpdateManager {

    // The version code that the store offers; 0 offers nothing
    public static long offeredVersionCode;

    private final Context context;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        try {
            long installed = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            return new Task<>(new AppUpdateInfo(offeredVersionCode > installed));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens the store page with the request code instead of Play's update screen, and ignores the
     * info and the type.
     */
    public void startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) {
        Uri store = Uri.parse("market://details?id=" + activity.getPackageName());
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, store), requestCode);
    }
}
