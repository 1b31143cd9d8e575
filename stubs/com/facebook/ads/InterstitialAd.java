// Stand-in for Facebook's interstitial ad: only a field type of the activities.
package com.facebook.ads;

public class InterstitialAd {
}
