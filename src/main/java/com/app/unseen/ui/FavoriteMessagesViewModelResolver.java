/*
 * A no-argument function that returns the favorite-messages view model for one activity. Each
 * invoke gathers the activity's ViewModelStore, its default creation extras and its Koin scope. It
 * hands them to Koin's resolveViewModel, which returns the instance already in the store or
 * creates and stores one.
 */
package com.app.unseen.ui;

import app.favorites.FavoriteMessagesViewModel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import kotlin.reflect.KClass;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Resolves FavoriteMessagesViewModel through Koin for the given activity.
 */
public final class FavoriteMessagesViewModelResolver extends Lambda implements Function0 {
    public final androidx.activity.ComponentActivity activity;
    
    public FavoriteMessagesViewModelResolver(androidx.activity.ComponentActivity activity) {
        // Arity 0 for Kotlin's Lambda base, matching Function0.
        super(0);
        this.activity = activity;
    }
    
    @java.lang.Override()
    public final Object invoke() {
        ComponentActivity activity = this.activity;
        // Using the activity's ViewModelStore keeps one ViewModel instance per activity, which
        // survives configuration changes.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
        // Koin looks the definition up by Kotlin class, so the Java class is converted first.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FavoriteMessagesViewModel.class);
        // The Koin scope comes from the activity, so dependencies are injected from that scope.
        return GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, extras, null, koinScope, null);
    }
}
