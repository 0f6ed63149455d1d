/*
 * Reports native ad results through AdUtils.logDebug: a failure as one string holding domain, code
 * and message, a success as a fixed message with an extra TESTING argument.
 */
package app.ads;

import com.app.unseen.adUtils.AdUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        String errorMessage = error.getDomain() + ", code: " + error.getCode() + ", message: " + error.getMessage();
        AdUtils.logDebug("Failed to load native ad with error " + errorMessage + "\"");
    }

    @Override
    public final void onAdLoaded() {
        AdUtils.logDebug("Native ad loaded!", "TESTING");
    }
}
