/*
 * Listens to native ad loads and logs each result through AdUtils. On failure it runs the optional
 * callback and then logs the error's domain, code and message.
 */
package app.ads;

import com.app.unseen.adUtils.AdUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NativeAdCallback extends AdListener {
    public final Function0<Unit> callback;

    public NativeAdCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        String errorMessage = error.getDomain() + ", code: " + error.getCode() + ", message: " + error.getMessage();
        // The callback may be null, and then the failure is only logged.
        if (this.callback != null) {
            // Runs before the log line, so the caller reacts even if logging is slow.
            this.callback.invoke();
        }
        AdUtils.logDebug("Failed to load native ad with error " + errorMessage + "\"");
    }

    @Override
    public final void onAdLoaded() {
        AdUtils.logDebug("Native ad loaded!", "TESTING");
    }
}
