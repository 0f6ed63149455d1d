// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads), with only the members
// this app calls. No ad network is reached; a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
