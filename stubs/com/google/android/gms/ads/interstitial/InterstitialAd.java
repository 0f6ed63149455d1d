// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (play-services-ads), with only
// the members this app calls. No ad network can be reached: every load logs
// "load interstitial <adUnitId>" under the tag "Ads" and then answers "no fill" on the main thread,
// so no instance ever exists.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        Log.d("Ads", "load interstitial " + adUnitId);
        // Code 3 is AdRequest.ERROR_CODE_NO_FILL; the real load can instead deliver an ad through
        // onAdLoaded.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(
                new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null)));
    }

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);

    public abstract void show(Activity activity);
}
