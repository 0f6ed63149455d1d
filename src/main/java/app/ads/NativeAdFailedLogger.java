package app.ads;

import android.util.Log;

import adsdk.AdEventListener;
import adsdk.AdLoadError;

/**
 * Only load failures are handled, logged at error level under "Native".
 */
public final class NativeAdFailedLogger extends AdEventListener {
    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        String errorMessage = error.domain + ", code: " + error.code + ", message: " + error.message;
        Log.e("Native", "Failed to load native ad with error " + errorMessage + "\"");
    }
}
