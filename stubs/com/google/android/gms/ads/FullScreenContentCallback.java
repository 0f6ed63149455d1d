// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (play-services-ads), with only
// the members this app calls. No full-screen ad is ever shown, so nothing calls it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
