/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and hands each changed value to that
 * function.
 */
package app.favorites;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessagesObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ChatMessagesObserver(Function1 function) {
        this.function = function;
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters over the same function count
     * as the same observer. An object that is not both an Observer and a FunctionAdapter is never
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!((obj instanceof Observer) && (obj instanceof FunctionAdapter)))
            return false;
        else {
            FunctionAdapter adapter = (FunctionAdapter) obj;
            return Intrinsics.areEqual(this.function, adapter.getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
