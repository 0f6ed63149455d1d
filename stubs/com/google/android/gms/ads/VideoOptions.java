// Stand-in for com.google.android.gms.ads.VideoOptions (play-services-ads), with only the members
// this app calls. The options only shape what a network returns; with no fill they have no effect.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        /**
         * Ignores the flag, unlike the real builder, which records it.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
