// Alias: the decompiled code's name for kotlin.jvm.functions.Function2 (its invoke is named l).
// A continuation handed to invoke is wrapped as td.d_2, the type the coroutine bodies cast it to.
package ae;

import kotlin.jvm.functions.Function2;

import td.d_2;

public interface p extends Function2<Object, Object, Object> {
    Object l(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return l(first, d_2.wrap(second));
    }
}
