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

import c.b.b.d.a.a.d_2;
import c.b.b.d.a.a.i;
import c.b.b.d.a.h.q;

import cleaner.app.helpers.InfoTaskListener;

import java.lang.ref.WeakReference;
import java.util.Date;

/**
 * Launch screen. It records launch statistics for the rate dialog, confirms before exiting, and
 * opens the player.
 */
public class Home_activity extends AppCompatActivity {

    public static final int exitCode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_activity);

        //--------------------- Info Request Start ---------------------//
        // Build the library component once, then request the info and handle it on the main thread
        d_2 infoComponent;
        // The lock on the component class makes sure only one component is ever built, even if two
        // callers arrive at the same time.
        synchronized (c.b.b.c.a_2.class) {
            if (c.b.b.c.a_2.a == null) {
                Context applicationContext = getApplicationContext();
                // The shared component is static and outlives this activity, so the application
                // context is preferred. The activity is used only if that context is null.
                i infoModule = new i(applicationContext == null ? this : applicationContext);
                c.b.b.c.a_2.e0(infoModule, i.class);
                c.b.b.c.a_2.a = new d_2(infoModule);
            }
            infoComponent = c.b.b.c.a_2.a;
        }
        c.b.b.d.a.a.b_2 infoManager = (c.b.b.d.a.a.b_2) infoComponent.f.zza();
        q<c.b.b.d.a.a.a_2> infoTask = infoManager.a();
        infoTask.a(c.b.b.d.a.h.d_2.a, new InfoTaskListener(this, infoManager));

        //--------------------- Info Request End ---------------------//


        //--------------------- Rate App Dialog Start --------------------------//

        LinearLayout button = findViewById(R.id.btton_ser);

        // Create the rate library's shared instance once
        if (d.a.a.a_2.c == null) {
            // Lock only when the instance is still missing. The second check inside the lock
            // covers another thread creating it between the outer check and the lock.
            synchronized (d.a.a.a_2.class) {
                if (d.a.a.a_2.c == null) {
                    d.a.a.a_2.c = new d.a.a.a_2(this);
                }
            }
        }
        d.a.a.a_2 appRate = d.a.a.a_2.c;
        // Click listener of the rate dialog, only held weakly
        Object clickListener = new Object() {
        };
        new WeakReference<>(clickListener);

        // Remember the install date on the first launch
        if (appRate.a.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor editor = appRate.a.getSharedPreferences("android_rate_pref_file", 0).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }

        // Count this launch
        Context rateContext = appRate.a;
        // The first launch stores 1. apply() updates the in-memory preferences at once, so the
        // next read sees the new count before the disk write finishes.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", 0).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        //--------------------- Rate App Dialog End --------------------------//
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder exit = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled by tapping outside or pressing Back, so the user must
        // answer. "No" only closes the dialog.
        exit.setMessage("Are You Sure You Want To Exit")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Default back handling of the activity, then close all activities
                        getOnBackPressedDispatcher().onBackPressed();
                        // This closes every activity in the task, not just this one.
                        finishAffinity();
                    }
                }).setNegativeButton("No", null).show();
    }


    // Button Start to Player Activity
    public void startsound(View view) {
        Intent intent = new Intent(this, Player_activity.class);
        startActivity(intent);
    }
}
