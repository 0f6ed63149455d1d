// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (the SDK's error log, used by app.core.ValueHolder).
package b9;

import android.util.Log;

public final class h10 {
    private h10() {
    }

    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
