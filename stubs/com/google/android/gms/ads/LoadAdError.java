// Stand-in for com.google.android.gms.ads.LoadAdError (play-services-ads), with only the members
// this app calls. The stand-in loads hand one of these (code 3, "No fill.") to every callback.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
    }
}
