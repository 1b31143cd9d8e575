// Stand-in for Play's update info.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {

    private final boolean updateAvailable;

    AppUpdateInfo(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }

    // Any update may be installed at once
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailable;
    }
}
