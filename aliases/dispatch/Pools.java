// Alias: the decompiled code's name for kotlinx.coroutines' Dispatchers.IO.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Pools {
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private Pools() {
    }
}
