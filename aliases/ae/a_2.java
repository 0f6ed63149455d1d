// Alias: the decompiled code's name for kotlin.jvm.functions.Function0 (its invoke is named d). The first commit uses this name on many lines;
// resolving it here keeps those lines as they are, and the work is done by kotlin.jvm.functions.Function0 (its invoke is named d).
package ae;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R d();

    @Override
    default R invoke() {
        return d();
    }
}
