package com.app.unseen.ui;

import core.Unit;

import kotlin.jvm.internal.Intrinsics;

import functions.BooleanCallback;
import lambdas.ArityLambdaBase;

/**
 * A shared one-argument callback that ignores its result status.
 */
public final class NoOpConsumer extends ArityLambdaBase implements BooleanCallback {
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
