package cleaner.app.helpers;

import c.b.b.d.a.a.a_2;
import c.b.b.d.a.a.b_2;

import com.norlavex.spekercleaner.Home_activity;

/** Starts the immediate update flow when the store offers an update to install at once. */
public class InfoTaskListener implements c.b.b.d.a.h.b_2<a_2> {

    private final Home_activity activity;
    private final b_2 infoManager;

    public InfoTaskListener(Home_activity activity, b_2 infoManager) {
        this.activity = activity;
        this.infoManager = infoManager;
    }

    @Override
    public void a(a_2 info) {
        if (info.a()) {
            infoManager.b(activity, Home_activity.exitCode);
        }
    }
}
