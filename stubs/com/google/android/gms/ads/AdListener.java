// Stand-in for Google's banner ad listener.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
