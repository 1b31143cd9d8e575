/*
 * Shows the screen reached after cleaning, where the user can play and pause a test sound and then
 * leave or run the cleaning again. Two layouts swap visibility: the test box while idle, and the
 * play/stop controls while the sound plays. After Mobile Ads initializes, the done video ad node
 * gets a listener once. Each exit path either shows the interstitial in adController and stops the
 * sound, or opens Home_activity or Player_activity and finishes the task's activities.
 */
package com.norlavex.spekercleaner;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import cleaner.app.helpers.DoneVideoAdListener;
import cleaner.app.helpers.TestSoundCompletionListener;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class final_activity extends AppCompatActivity {

    public RelativeLayout testBox, playStopLayout;
    public MediaPlayer mediaPlayer;

    // Banner ad unit and done video ad
    public String bannerAdUnitId;
    public DatabaseReference doneVideoAd;

    // Close video ad
    public DatabaseReference closeVideoAd;

    // Interstitial ads
    public com.google.android.gms.ads.interstitial.InterstitialAd adController;
    public InterstitialAd interstitialAd;
    public String adId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.final_activity);

        // Load the done video ad when initialization completes
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                AdRequest adRequest = new AdRequest.Builder().build();
                if (doneVideoAd == null) {
                    doneVideoAd = FirebaseDatabase.getInstance().getReference().child(getString(R.string.DONE_VIDEO_ADS));
                    doneVideoAd.addValueEventListener(new DoneVideoAdListener(final_activity.this, adRequest));
                }
            }
        });

        testBox = findViewById(R.id.box_test);
        playStopLayout = findViewById(R.id.play_stop);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop releases the player, so on return the screen is reset to the idle test box
        // instead of showing controls for a sound that no longer exists.
        testBox.setVisibility(View.VISIBLE);
        playStopLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    public void play_test(View view) {
        // The player is created once and kept across pauses, so after play_pause this call resumes
        // from the paused position. After a release, a new player starts from the beginning.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(final_activity.this, R.raw.music_raw);
            mediaPlayer.setOnCompletionListener(new TestSoundCompletionListener(this));
        }
        mediaPlayer.start();

        testBox.setVisibility(View.GONE);
        playStopLayout.setVisibility(View.VISIBLE);
    }

    // Pause Test Sound
    public void play_pause(View view) {
        // With no player, for example before the first play or after a stop, nothing happens and
        // the layouts stay as they are.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            playStopLayout.setVisibility(View.GONE);
            testBox.setVisibility(View.VISIBLE);

        }
    }

    // Back To Home
    public void done(View view) {
        // done performs the same steps as goHome, which the back key also calls. With an ad to
        // show, the screen does not change here; only the sound is stopped.
        if (adController != null) {
            adController.show(this);
            // Release Resource to Stop Playing Test Sound
            releasePlayer();
        } else {
            goHome();
        }
    }

    @Override
    public void onBackPressed() {
        goHome();
    }

    // Re-Play The Cleaning Sound
    public void re_play(View view) {
        // Makes the same choice as goHome, but without an ad it starts the cleaning again in
        // Player_activity.
        if (adController != null) {
            adController.show(this);
            // Release Resource to Stop Playing Test Sound
            releasePlayer();
        } else {
            Intent intent = new Intent(this, Player_activity.class);
            startActivity(intent);
            finishAffinity();
        }
    }

    public void goHome() {
        if (adController != null) {
            adController.show(this);
            // Release Resource to Stop Playing Test Sound
            releasePlayer();
        } else {
            Intent intent = new Intent(this, Home_activity.class);
            startActivity(intent);
            finishAffinity();
        }
    }

    // Release MediaPlayer From Activity
    public void releasePlayer() {
        if (mediaPlayer != null) {
            // onStop and onDestroy both call this. The null check makes a second call do nothing,
            // as it does a call made after an ad path has already released the player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
