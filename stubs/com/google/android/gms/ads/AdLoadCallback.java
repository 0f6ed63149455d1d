// Stand-in for com.google.android.gms.ads.AdLoadCallback (play-services-ads), with only the
// members this app calls.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public AdLoadCallback() {
    }

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
