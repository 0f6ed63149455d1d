package com.app.unseen.ui;

import app.favorites.FavoriteMessagesViewModel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import b9.KoinViewModelFactory;
import b9.ScopeHelper;

import be.ArityLambdaBase;
import be.Reflection;

import ae.NoArgFunction;

import ff.ParametersHolder;

import fe.ViewModelClass;

import app.viewmodel.ViewModelExtras;

/**
 * Resolves FavoriteMessagesViewModel through Koin for the given activity.
 */
public final class FavoriteMessagesActivity$ViewModelResolver extends ArityLambdaBase implements NoArgFunction {
    public final androidx.activity.ComponentActivity activity;
    
    public FavoriteMessagesActivity$ViewModelResolver(androidx.activity.ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @java.lang.Override()
    public final Object invoke() {
        ComponentActivity activity = this.activity;
        // Using the activity's ViewModelStore keeps one ViewModel instance per activity, which
        // survives configuration changes.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelExtras extras = activity.getDefaultViewModelCreationExtras();
        ParametersHolder koinScope = ScopeHelper.getKoinScope(activity);
        ViewModelClass viewModelClass = Reflection.getOrCreateKotlinClass(FavoriteMessagesViewModel.class);
        // The Koin scope comes from the activity, so dependencies are injected from that scope.
        return KoinViewModelFactory.resolveViewModel(viewModelClass, viewModelStore, extras, koinScope);
    }
}
