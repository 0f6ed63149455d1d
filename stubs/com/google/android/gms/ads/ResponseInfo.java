// Stand-in for com.google.android.gms.ads.ResponseInfo (play-services-ads). Only the type is
// needed, for the LoadAdError constructor; no response ever exists.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {
    }
}
