/*
 * Builds ChatDetailMessagesViewModel for an activity through Koin. invoke gathers the activity's
 * view-model store, default creation extras and Koin scope, then passes them to resolveViewModel
 * with the view-model class.
 */
package com.app.unseen.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import app.favorites.ChatDetailMessagesViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelInitializer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity owner = this.activity;
        // Resolving against the activity's own store returns any instance already held there, so
        // the view model outlives configuration changes.
        ViewModelStore store = owner.getViewModelStore();
        CreationExtras defaultExtras = owner.getDefaultViewModelCreationExtras();
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(owner);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChatDetailMessagesViewModel.class);
        // The null arguments pass no key, qualifier or parameters.
        return GetViewModelKt.resolveViewModel(viewModelClass, store, null, defaultExtras, null, scope, null);
    }
}
