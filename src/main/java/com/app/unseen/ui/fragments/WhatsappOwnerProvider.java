/*
 * A Function0 that returns the fragment given to it; the factory uses that fragment's
 * ViewModelStore to hold the view model.
 */
package com.app.unseen.ui.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WhatsappOwnerProvider extends Lambda implements Function0 {
   public final Fragment owner;

   public WhatsappOwnerProvider(Fragment owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return owner;
   }
}
