// Stand-in for Google's ads SDK start-up status.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
