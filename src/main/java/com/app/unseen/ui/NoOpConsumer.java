/*
 * A shared single-argument function that checks its argument is non-null and then returns Unit,
 * for callers that need a callback doing nothing.
 */
package com.app.unseen.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpConsumer extends Lambda implements Function1 {
   public static final NoOpConsumer INSTANCE = new NoOpConsumer();

   public NoOpConsumer() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // Fails on null.
      Intrinsics.checkNotNullParameter(value, "it");
      return Unit.INSTANCE;
   }
}
