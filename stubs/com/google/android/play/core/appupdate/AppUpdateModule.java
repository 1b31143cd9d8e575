// Stand-in for the module of Play's in-app update component.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateModule {

    private final Context context;

    public AppUpdateModule(Context context) {
        this.context = context;
    }

    public AppUpdateManager provideAppUpdateManager() {
        return new AppUpdateManager(context);
    }
}
