// Stand-in for the Android support library's compat activity.
package b.b.c;

import androidx.activity.ComponentActivity;

public class j extends ComponentActivity {
}
