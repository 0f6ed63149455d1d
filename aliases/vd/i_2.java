// Alias: the decompiled code's name for kotlin.coroutines.jvm.internal.SuspendLambda, whose create,
// invoke and invokeSuspend it calls o, l and r. The first commit's coroutine bodies use these
// names; the coroutine machinery is Kotlin's own.
package vd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import td.d_2;

public abstract class i_2 extends SuspendLambda implements d_2<qd.i_2> {
    protected i_2(d_2<?> completion) {
        super(2, completion);
    }

    public abstract d_2<?> o(Object value, d_2<?> completion);

    public abstract Object r(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation<?>) o(value, d_2.wrap(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
