package app.ads;

import com.app.unseen.adUtils.AdUtils;

import adsdk.AdEventListener;
import adsdk.AdLoadError;

import functions.NoArgFunction;

import types.Unit;

public final class NativeAdCallback extends AdEventListener {
    public final NoArgFunction<Unit> callback;

    /**
     * The callback may be null; it then simply isn't run.
     */
    public NativeAdCallback(NoArgFunction<Unit> NoArgFunction) {
        this.callback = NoArgFunction;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        String errorMessage = error.domain + ", code: " + error.code + ", message: " + error.message;
        // Runs only on failure, before the log call, so an exception here skips the log.
        if (this.callback != null) {
            this.callback.invoke();
        }
        AdUtils.logDebug("Failed to load native ad with error " + errorMessage + "\"");
    }

    @Override
    public final void onAdLoaded() {
        AdUtils.logDebug("Native ad loaded!", "TESTING");
    }
}
