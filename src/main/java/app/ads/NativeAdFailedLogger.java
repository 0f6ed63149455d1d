/*
 * Logs native ad load failures to Logcat at error level under the Native tag, built from the
 * error's domain, code and message; successful loads are not reported.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFailedLogger extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        String errorMessage = error.getDomain() + ", code: " + error.getCode() + ", message: " + error.getMessage();
        Log.e("Native", "Failed to load native ad with error " + errorMessage + "\"");
    }
}
