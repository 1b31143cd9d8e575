// Stand-in for the Android support library's ComponentActivity: an Activity with a back dispatcher.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {

    public final OnBackPressedDispatcher i = new OnBackPressedDispatcher();

    public class OnBackPressedDispatcher {

        // Runs the activity's own default back handling, never a subclass's override
        public void a() {
            ComponentActivity.super.onBackPressed();
        }
    }
}
