// Alias: another of the decompiled code's names for Kotlin's synchronized lazy; base.LazyValue does the work.
package qd;

import kotlin.jvm.functions.Function0;

public final class LazyValue<T> extends base.LazyValue<T> {
    public LazyValue(Function0<? extends T> initializer) {
        super(initializer);
    }
}
