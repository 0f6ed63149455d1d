// Alias: the decompiled code's name for kotlin.coroutines.Continuation. The first commit uses this
// name on many lines; resolving it here keeps those lines as they are (its type argument only
// names the result). wrap hands a real continuation to code typed with this name, delegating
// everything to it.
package td;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2<T> extends Continuation<Object> {
    @SuppressWarnings("unchecked")
    static <T> d_2<T> wrap(Object continuation) {
        if (continuation instanceof d_2) {
            return (d_2<T>) continuation;
        }
        Continuation<Object> real = (Continuation<Object>) continuation;
        return new d_2<T>() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
