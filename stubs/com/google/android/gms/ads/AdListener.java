// Stand-in for com.google.android.gms.ads.AdListener (play-services-ads), with only the members
// this app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
