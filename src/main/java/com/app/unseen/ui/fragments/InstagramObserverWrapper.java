/*
 * Adapts a Kotlin Function1 into a LiveData Observer by passing each onChanged value to the
 * callback. equals and hashCode both delegate to the wrapped function, so two wrappers around the
 * same callback compare equal.
 */
package com.app.unseen.ui.fragments;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class InstagramObserverWrapper implements Observer, FunctionAdapter {
   public final Function1 callback;

   public InstagramObserverWrapper(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final void onChanged(Object p1) {
      callback.invoke(p1);
   }

   @Override
   public final boolean equals(Object other) {
      // A match needs an Observer that is also a FunctionAdapter whose delegate equals this
      // callback; any other object gives false.
      return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate()) : false;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return callback;
   }

   @Override
   public final int hashCode() {
      return callback.hashCode();
   }
}
