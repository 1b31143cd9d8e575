// Stand-in for Google's ad load error.
package com.google.android.gms.ads;

public final class LoadAdError {
}
