package com.app.unseen.ui;

import androidx.lifecycle.Observer;

import core.Function;

import functions.OneArgFunction;

import runtime.FunctionAdapter;

import util.Checks;

/**
 * Wraps a one-argument function as an Observer. Two wrappers of the same callback compare equal
 * and hash alike.
 */
public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final OneArgFunction callback;

    public LiveDataObserver(OneArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public final Function<?> getFunction() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object t) {
        this.callback.invoke(t);
    }

    @Override
    public final boolean equals(Object other) {
        // Only an Observer that is also a FunctionAdapter can be equal, and then only by its
        // wrapped function.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Checks.areEqual(this.callback, ((FunctionAdapter) other).getFunction())
                : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunction().hashCode();
    }
}
