/*
 * Sets up the app's home screen. It asks Play Core for app update info and passes a successful
 * result to InfoTaskListener on the main thread. It then keeps the rate library's install date and
 * launch count in that library's shared preferences file. The back key opens a confirmation dialog
 * that closes the app's activities on Yes, and startsound moves on to Player_activity. Each
 * onCreate repeats both the update request and the launch count.
 */
package com.norlavex.spekercleaner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import cleaner.app.helpers.InfoTaskListener;

import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.play.core.appupdate.AppUpdateComponentHolder;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateModule;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import hotchemi.android.rate.AppRate;

import java.util.Date;

public class Home_activity extends AppCompatActivity {

    public static final int exitCode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_activity);

        //--------------------- Info Request Start ---------------------//
        // Build the library component once, then request the info and handle it on the main thread
        AppUpdateComponent infoComponent;
        // The holder's component is shared across the process, so the check and the assignment sit
        // inside one lock on the holder class. Two activities that create it at the same moment
        // still end up with a single component, and both read that same one below.
        synchronized (AppUpdateComponentHolder.class) {
            if (AppUpdateComponentHolder.component == null) {
                Context applicationContext = getApplicationContext();
                // The module prefers the application context, which lives as long as the process
                // and so matches the holder's lifetime; the activity is used only when that
                // context is null.
                AppUpdateModule infoModule = new AppUpdateModule(applicationContext == null ? this : applicationContext);
                AppUpdateComponentHolder.checkBuilderRequirement(infoModule, AppUpdateModule.class);
                AppUpdateComponentHolder.component = new AppUpdateComponent(infoModule);
            }
            infoComponent = AppUpdateComponentHolder.component;
        }
        AppUpdateManager infoManager = infoComponent.appUpdateModule.provideAppUpdateManager();
        // The request is asynchronous, so onCreate returns before any result arrives. Only a
        // success reaches the listener, because no failure listener is added.
        Task<AppUpdateInfo> infoTask = infoManager.getAppUpdateInfo();
        infoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new InfoTaskListener(this, infoManager));

        //--------------------- Info Request End ---------------------//


        //--------------------- Rate App Dialog Start --------------------------//

        LinearLayout button = findViewById(R.id.btton_ser);

        // Create the rate library's shared instance once
        if (AppRate.singleton == null) {
            synchronized (AppRate.class) {
                // The outer check skips the lock once the instance exists. This second check
                // inside the lock stops two threads that both passed the outer check from each
                // creating an instance.
                if (AppRate.singleton == null) {
                    AppRate.singleton = new AppRate(this);
                }
            }
        }
        AppRate appRate = AppRate.singleton;
        // Remember the install date on the first launch
        if (appRate.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor editor = appRate.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }

        // Count this launch
        Context rateContext = appRate.context;
        // An absent key reads as 0, so the first launch stores 1, and a stored 4 becomes 5.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read in the same process already sees the new count.
        launchEditor.apply();

        //--------------------- Rate App Dialog End --------------------------//
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder exit = new AlertDialog.Builder(this);
        // With setCancelable(false) the dialog ignores the back key and outside touches, so it
        // closes only through Yes or No. No has a null listener, so it just dismisses the dialog
        // and leaves the activity open.
        exit.setMessage("Are You Sure You Want To Exit")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Default back handling of the activity, then close all activities
                        getOnBackPressedDispatcher().onBackPressed();
                        // finishAffinity finishes this activity and the activities below it in the
                        // task that share its affinity, so the app leaves instead of going back to
                        // an earlier screen.
                        finishAffinity();
                    }
                }).setNegativeButton("No", null).show();
    }


    // Button Start to Player Activity
    public void startsound(View view) {
        // The View parameter matches the signature Android needs for a click handler declared in a
        // layout; the view itself is not used.
        Intent intent = new Intent(this, Player_activity.class);
        startActivity(intent);
    }
}
