/*
 * Bridges a Kotlin one-argument function to LiveData. onChanged forwards each value unchanged, and
 * getFunctionDelegate exposes the function so equality can be checked from either side.
 */
package com.app.unseen.ui;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to a LiveData Observer. Each value is passed straight to the wrapped
 * function.
 */
public final class FavoriteMessagesObserverWrapper implements Observer, FunctionAdapter {
    public final kotlin.jvm.functions.Function1 function;
    
    public FavoriteMessagesObserverWrapper(kotlin.jvm.functions.Function1 function) {
        super();
        this.function = function;
    }
    
    @java.lang.Override()
    public final void onChanged(java.lang.Object value) {
        function.invoke(value);
    }
    
    /**
     * Wrappers around the same function compare equal, so LiveData treats them as one observer.
     */
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        // Any Observer that is also a FunctionAdapter can match, not only this class, as long as
        // it wraps the same function. A null is neither, so it gives false.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Hashes the function alone, matching equals, so equal wrappers hash alike.
        return function.hashCode();
    }
    
    @java.lang.Override()
    public final Function<?> getFunctionDelegate() {
        return function;
    }
}
