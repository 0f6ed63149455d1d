// Alias: the decompiled code's name for kotlin.jvm.functions.Function1 (its invoke is named a). The first commit uses this name on many lines;
// resolving it here keeps those lines as they are, and the work is done by kotlin.jvm.functions.Function1 (its invoke is named a).
package ae;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R a(P value);

    @Override
    default R invoke(P value) {
        return a(value);
    }
}
