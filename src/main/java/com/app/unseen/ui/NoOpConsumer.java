package com.app.unseen.ui;

import core.Unit;

import functions.BooleanCallback;

import intrinsics.Checks;

import lambdas.ArityLambdaBase;

import status.ResultStatus;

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
      // Fails on null, and on any value that is not a ResultStatus.
      Checks.checkParameterIsNotNull((ResultStatus)value, "it");
      return Unit.INSTANCE;
   }
}
