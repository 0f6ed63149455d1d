// Alias: the decompiled code's name for kotlinx.coroutines' Dispatchers.IO.
package ie;

import kotlinx.coroutines.CoroutineDispatcher;

public final class l0_2 {
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    private l0_2() {
    }
}
