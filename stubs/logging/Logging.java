// Stand-in for com.google.android.datatransport.runtime.logging.Logging (datatransport), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package logging;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void trace(String format, Object arg) {
        if (Log.isLoggable("TransportRuntime", Log.INFO)) {
            Log.i("TransportRuntime", String.format(format, arg));
        }
    }

    public static void debug(String tag, String format, Object arg) {
        if (Log.isLoggable("TransportRuntime." + tag, Log.DEBUG)) {
            Log.d("TransportRuntime." + tag, String.format(format, arg));
        }
    }

    public static void error(String tag, String message, Throwable error) {
        if (Log.isLoggable("TransportRuntime." + tag, Log.ERROR)) {
            Log.e("TransportRuntime." + tag, message, error);
        }
    }
}
