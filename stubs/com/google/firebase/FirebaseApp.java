// Stand-in for Firebase's app: the in-memory database needs no set-up.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {

    /**
     * Does nothing and returns nothing, unlike Firebase, which builds and returns the default app.
     */
    public static void initializeApp(Context context) {
    }
}
