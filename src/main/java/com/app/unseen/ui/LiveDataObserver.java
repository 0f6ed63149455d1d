/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, so each value reaching onChanged
 * goes straight to the callback. Equality and hash both come from the wrapped function, which
 * keeps them consistent.
 */
package com.app.unseen.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final kotlin.jvm.functions.Function1 callback;

    public LiveDataObserver(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object t) {
        this.callback.invoke(t);
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, so
        // two wrappers around one callback match.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
