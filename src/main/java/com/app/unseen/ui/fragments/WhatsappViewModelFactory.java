/*
 * The Lazy initializer for the fragment's view model. invoke asks Koin to resolve
 * WhatsappViewModel in the store from ownerProvider, using the fragment's Koin scope and default
 * creation extras. If the store already holds an instance for this class, that instance is
 * returned.
 */
package com.app.unseen.ui.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.favorites.WhatsappViewModel;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class WhatsappViewModelFactory extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Function0 ownerProvider;

   public WhatsappViewModelFactory(Fragment fragment, Function0 ownerProvider) {
      super(0);
      this.fragment = fragment;
      this.ownerProvider = ownerProvider;
   }

   @Override
   public final Object invoke() {
      var owner = fragment;
      // ClassCastException if the provider returns a non-ViewModelStoreOwner.
      var store = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
      var defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
      var scope = AndroidKoinScopeExtKt.getKoinScope(owner);
      var viewModelClass = Reflection.getOrCreateKotlinClass(WhatsappViewModel.class);
      // The key, qualifier and parameters are null, so Koin falls back to the class's default key
      // and passes no parameters.
      return GetViewModelKt.resolveViewModel(viewModelClass, store, null, defaultViewModelCreationExtras, null, scope, null);
   }
}
