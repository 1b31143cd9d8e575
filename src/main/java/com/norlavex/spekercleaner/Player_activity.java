/*
 * Plays the bundled cleaning sound while a seek bar, a progress bar and a status label follow it,
 * and reads ad settings from Firebase Realtime Database. onCreate wires the UI and starts two ad
 * paths: the close video ad node gets a listener once Mobile Ads finishes initializing, and the
 * player banner is requested both at once and after a delay. The MediaPlayer lives from onStart to
 * onStop: startPlayback creates and starts it, releasePlayer frees it, and when the sound
 * completes final_activity opens. Leaving by back or stop either shows the interstitial held in
 * adController or returns to Home_activity.
 */
package com.norlavex.spekercleaner;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cleaner.app.helpers.CloseVideoAdListener;
import cleaner.app.helpers.FallbackBannerListener;
import cleaner.app.helpers.SeekBarUpdater;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class Player_activity extends AppCompatActivity {

    // Player banner ad
    public DatabaseReference playerBannerAd;
    /**
     * Replaced by a new AdView each time the banner node delivers a value other than OFF.
     */
    public AdView bannerView;
    /**
     * Starts empty and is overwritten with the node's value on each data change. That value is
     * null when the node does not exist.
     */
    public String bannerAdUnitId = "";

    // Fallback banner
    public DatabaseReference fallbackBannerAd;

    // Close video ad
    public DatabaseReference closeVideoAd;
    public DatabaseReference extraAd;

    // Interstitial ads
    public String adUnitId;
    public String adId, pendingAdId = "";
    public com.google.android.gms.ads.interstitial.InterstitialAd adController;
    public InterstitialAd interstitialAd;

    public MediaPlayer mediaPlayer;
    public SeekBar seekBar;
    public ProgressBar progressBar;
    public TextView statusText;

    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_activity);

        // Library initialization
        FirebaseApp.initializeApp(this);

        // Load the close video ad when initialization completes
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                AdRequest adRequest = new AdRequest.Builder().build();
                // The null check keeps a single listener on the node even if this callback runs
                // more than once. A value listener fires with the current data and then again on
                // every change.
                if (closeVideoAd == null) {
                    closeVideoAd = FirebaseDatabase.getInstance().getReference().child(getString(R.string.CLOSE_CLEANING_VIDEO_ADS));
                    closeVideoAd.addValueEventListener(new CloseVideoAdListener(Player_activity.this, adRequest));
                }
            }
        });


        //--------------- Player Banner Ad & Delayed Loading Start------------//
        // The delayed call and the immediate call below both go through the null check in
        // loadPlayerBanner. Whichever runs first sets the reference, so the other does nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadPlayerBanner();
            }
        }, 1500);
        //--------------- Player Banner Ad & Delayed Loading End------------//

        loadPlayerBanner();


        seekBar = findViewById(R.id.seekbar);
        progressBar = findViewById(R.id.progress);
        // The progress bar receives the seek bar's value, which is in seconds. With this max of
        // 100, a position of 60 s shows 60%, and any position past 100 s shows as full because
        // ProgressBar clamps values to its range.
        progressBar.setMax(100);

        statusText = findViewById(R.id.r_text);

        // Created in onCreate on the main thread, so it is bound to the main looper.
        handler = new Handler();

        /* PLAYER START FROM HERE */

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progressBar.setProgress(progress);
                // The label is set on every change, whether the change comes from the user or from
                // code.
                statusText.setText("Cleaning...");

                // Only drags by the user seek the player; values set from code follow the playback
                // position and must not move it. A drag to 42 seeks to 42 × 1000 = 42000 ms.
                if (fromUser) {
                    mediaPlayer.seekTo(progress * 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


    }

    @Override
    public void onStart() {
        super.onStart();
        startPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop and onDestroy both call releasePlayer. The first call frees the player, and the
        // null check turns the second into a no-op.
        releasePlayer();
    }

    public void startPlayback() {

        if (mediaPlayer == null) {
            // MediaPlayer.create returns a player that is already prepared, so its duration can be
            // read at once. The duration is in milliseconds and integer division truncates, so
            // 95400 ms gives a seek bar max of 95.
            mediaPlayer = MediaPlayer.create(this, R.raw.sound_raw);
            seekBar.setMax(mediaPlayer.getDuration() / 1000);
            // A newly created player is at position 0, so the seek bar starts at 0.
            int position = mediaPlayer.getCurrentPosition() / 1000;
            seekBar.setProgress(position);
            // onStart runs on the main thread, where runOnUiThread runs the runnable immediately
            // instead of queuing it.
            runOnUiThread(new SeekBarUpdater(this));

            // OnComplete on music play
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releasing here sets the field to null, so the releasePlayer call from onStop
                    // after leaving does nothing more.
                    releasePlayer();
                    Intent intent = new Intent(Player_activity.this, final_activity.class);
                    startActivity(intent);
                    // The activities below are finished too, so back from final_activity cannot
                    // return to this player.
                    finishAffinity();
                }
            });

        }

        // Because onStop always releases and nulls the player, each return to the screen builds a
        // new one, and playback starts again from 0 rather than resuming.
        mediaPlayer.start();
    }

    // Back Button Click
    @Override
    public void onBackPressed() {
        // When an interstitial is held, it is shown and this screen stays put; only without one
        // does the app go straight to Home_activity. stop_cleaning below follows the same steps.
        if (adController != null) {
            adController.show(this);
        } else {
            Intent intent = new Intent(this, Home_activity.class);
            startActivity(intent);
            finishAffinity();
        }
    }

    // Stop And Back to Home_activity
    public void stop_cleaning(View view) {
        if (adController != null) {
            adController.show(this);
        } else {
            Intent intent = new Intent(this, Home_activity.class);
            startActivity(intent);
            finishAffinity();
        }
    }

    //--------------------------------------------------//
    //                Load Player Banner Ad             //
    //--------------------------------------------------//
    public void loadPlayerBanner() {

        // Both the immediate call and the delayed call land here, and only the first attaches the
        // listener.
        if (playerBannerAd == null) {
            playerBannerAd = FirebaseDatabase.getInstance().getReference().child(getString(R.string.PLAYER_BANNER));
            playerBannerAd.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    bannerAdUnitId = snapshot.getValue(String.class);

                    // A missing node gives null, and then no banner of either kind is set up.
                    if (bannerAdUnitId != null) {
                        // The match is exact and case-sensitive. OFF switches to the fallback
                        // banner, whose node FallbackBannerListener reads, and any other string is
                        // used as the ad unit id.
                        if (bannerAdUnitId.equals("OFF")) {
                            // On Default Banner.
                            fallbackBannerAd = FirebaseDatabase.getInstance().getReference().child(getString(R.string.F_Banner));
                            fallbackBannerAd.addValueEventListener(new FallbackBannerListener(Player_activity.this));
                        } else {
                            LinearLayout adBox = findViewById(R.id.player_banner);
                            bannerView = new AdView(Player_activity.this);
                            // The view goes into the layout before its size and unit id are set,
                            // and the ad is loaded only after both are set.
                            adBox.addView(bannerView);
                            bannerView.setAdSize(AdSize.BANNER);
                            bannerView.setAdUnitId(bannerAdUnitId);
                            //--------------------- Load Banner Ad ---------------------//
                            AdRequest adRequest_s = new AdRequest.Builder().build();
                            bannerView.loadAd(adRequest_s);
                            bannerView.setAdListener(new AdListener() {
                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onAdClosed() {
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadError) {
                                }

                                @Override
                                public void onAdLoaded() {
                                }

                                @Override
                                public void onAdOpened() {
                                }
                            });
                        }
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }
            });
        }
    }

    // Release MediaPlayer From Activity
    public void releasePlayer() {
        if (mediaPlayer != null) {
            // release frees the native player. Nulling the field lets startPlayback and the null
            // checks see that it is gone.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
