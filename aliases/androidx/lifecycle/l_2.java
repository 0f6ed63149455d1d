// Alias: the decompiled code's name for a static holder of Kotlin's lazy (l, its mode given by
// ordinal + 1) and ResultKt.throwOnFailure (m).
package androidx.lifecycle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class l_2 {
    private l_2() {
    }

    public static Lazy l(int mode, Function0 initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    public static void m(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
