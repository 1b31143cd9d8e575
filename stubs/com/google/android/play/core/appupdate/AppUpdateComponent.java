// Stand-in for Play's in-app update component.
package com.google.android.play.core.appupdate;

public final class AppUpdateComponent {

    public final AppUpdateModule appUpdateModule;

    public AppUpdateComponent(AppUpdateModule appUpdateModule) {
        this.appUpdateModule = appUpdateModule;
    }
}
