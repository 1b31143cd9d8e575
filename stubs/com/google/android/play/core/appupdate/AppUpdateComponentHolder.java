// Stand-in for the holder of Play's in-app update component and its builder's check.
package com.google.android.play.core.appupdate;

public final class AppUpdateComponentHolder {

    public static AppUpdateComponent component;

    public static <T> void checkBuilderRequirement(T module, Class<T> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
