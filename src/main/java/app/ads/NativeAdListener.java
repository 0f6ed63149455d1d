package app.ads;

import com.app.unseen.adUtils.AdUtils;

import adsdk.AdEventListener;
import adsdk.AdLoadError;

/**
 * Load failures go to the testing log; successful loads go to the debug log.
 */
public final class NativeAdListener extends AdEventListener {
    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        String errorMessage = error.domain + ", code: " + error.code + ", message: " + error.message;
        AdUtils.logDebug("Failed to load native ad with error " + errorMessage + "\"");
    }

    @Override
    public final void onAdLoaded() {
        AdUtils.logDebug("Native ad loaded!", "TESTING");
    }
}
