// Stand-in for Google's interstitial ad: no network and no ad screen.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {

    private FullScreenContentCallback fullScreenCallback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Always succeeds at once and ignores the unit and request, unlike the SDK, which loads
        // asynchronously and may call onAdFailedToLoad.
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenCallback) {
        this.fullScreenCallback = fullScreenCallback;
    }

    // With no ad screen, it reports at once that it was dismissed
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> fullScreenCallback.onAdDismissedFullScreenContent());
    }
}
