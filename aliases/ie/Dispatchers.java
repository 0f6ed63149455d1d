// Alias: the decompiled code's name for kotlinx.coroutines' Dispatchers.IO.
package ie;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
