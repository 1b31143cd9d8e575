/*
 * Turns a database value into a ready interstitial ad for the closing screen. The value is stored
 * in the activity's adId, and when it is present an ad is loaded and kept in adController for the
 * activity to show. Dismissing that ad clears adController and then calls goHome, so leaving the
 * screen waits until the ad is closed.
 */
package cleaner.app.helpers;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.norlavex.spekercleaner.final_activity;

/** Value listener of the done video ad's unit id: the loaded ad is the adController. */
public class DoneVideoAdListener implements ValueEventListener {

    private final final_activity activity;
    private final AdRequest adRequest;

    public DoneVideoAdListener(final_activity activity, AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        activity.adId = snapshot.getValue(String.class);
        // A missing value loads nothing and adController keeps whatever it held.
        if (activity.adId != null) {
            InterstitialAd.load(activity, activity.adId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Cleared before goHome runs, so the ad that was just shown is not
                            // left in adController.
                            activity.adController = null;
                            activity.goHome();
                        }
                    });
                    activity.adController = ad;
                }
            });
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
