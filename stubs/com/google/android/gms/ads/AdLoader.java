// Stand-in for com.google.android.gms.ads.AdLoader (play-services-ads), with only the members this
// app calls. No ad network can be reached: every load logs "load native <adUnitId>" under the tag
// "Ads" and then answers "no fill" to the ad listener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final AdListener adListener;

    private AdLoader(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        Log.d("Ads", "load native " + adUnitId);
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(
                    new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null)));
        }
    }

    public static class Builder {
        private final String adUnitId;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /**
         * No ad is ever loaded, so the listener is never called.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options only shape what a network returns; with no fill they have no effect.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, adListener);
        }
    }
}
