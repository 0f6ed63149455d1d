// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions (play-services-ads), with only
// the members this app calls. The options only shape what a network returns; with no fill they
// have no effect.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        /**
         * Both setters ignore their argument; the real builder stores each.
         */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public Builder setRequestCustomMuteThisAd(boolean requestCustomMuteThisAd) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
