/*
 * Starts Play's immediate update flow once the update check succeeds and reports that an immediate
 * update is allowed; otherwise it does nothing.
 */
package cleaner.app.helpers;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateType;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.norlavex.spekercleaner.Home_activity;

/** Starts the immediate update flow when the store offers an update to install at once. */
public class InfoTaskListener implements OnSuccessListener<AppUpdateInfo> {

    private final Home_activity activity;
    private final AppUpdateManager infoManager;

    public InfoTaskListener(Home_activity activity, AppUpdateManager infoManager) {
        this.activity = activity;
        this.infoManager = infoManager;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            // Home_activity.exitCode is the request code, so the outcome of the flow comes back to
            // the home activity's activity-result callback under that code.
            infoManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, Home_activity.exitCode);
        }
    }
}
