package com.app.unseen.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import extras.CreationExtras;

import functions.NoArgFunction;

import injection.ScopeProvider;
import injection.ViewModelResolver;

import reflect.ClassReference;

import runtime.ArityLambdaBase;
import runtime.Reflection;

import scopes.Scope;

import app.favorites.ChatDetailMessagesViewModel;

/**
 * Resolves ChatDetailMessagesViewModel for the given activity. The lookup uses that activity's
 * ViewModelStore, default creation extras and injection scope.
 */
public final class ViewModelInitializer extends ArityLambdaBase implements NoArgFunction {
    public final ComponentActivity activity;

    public ViewModelInitializer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * This runs on the first access to the activity's viewModel. The owner must be able to supply
     * its store at that point.
     */
    @Override
    public final Object invoke() {
        ComponentActivity owner = this.activity;
        ViewModelStore store = owner.r0();
        CreationExtras defaultExtras = owner.c0();
        Scope scope = ScopeProvider.scopeOf(owner);
        ClassReference viewModelClass = Reflection.classOf(ChatDetailMessagesViewModel.class);
        return ViewModelResolver.resolve(viewModelClass, store, defaultExtras, scope);
    }
}
