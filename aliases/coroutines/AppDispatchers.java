// Alias: the decompiled code's name for kotlinx.coroutines' Dispatchers.IO.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppDispatchers {
    public static final CoroutineDispatcher BACKGROUND = kotlinx.coroutines.Dispatchers.getIO();

    private AppDispatchers() {
    }
}
