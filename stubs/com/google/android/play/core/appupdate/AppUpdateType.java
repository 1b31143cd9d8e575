// Stand-in for Play's update types.
package com.google.android.play.core.appupdate;

public @interface AppUpdateType {

    int IMMEDIATE = 1;
}
