/*
 * Each call returns a new Handler bound to the main looper, so posted work runs on the UI thread.
 */
package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Gives a handler on the main thread, for work the notification service posts with a delay.
 */
public final class HandlerProvider {
    private HandlerProvider() {
    }

    public static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
