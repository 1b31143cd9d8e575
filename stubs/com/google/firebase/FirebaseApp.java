// Stand-in for Firebase's app: initializeApp(Context) initialises the default app of the process once.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {

    private static Context defaultAppContext;

    public static synchronized void initializeApp(Context context) {
        if (defaultAppContext == null) {
            defaultAppContext = context.getApplicationContext();
        }
    }
}
