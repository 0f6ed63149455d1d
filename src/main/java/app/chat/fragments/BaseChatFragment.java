/*
 * Hosts a chat list inside a lazily inflated binding and gives subclasses two hooks. onCreateView
 * returns the binding root. onViewCreated then shows the recycler view and calls
 * setupRecyclerView, then observeMessages; both do nothing here and subclasses override them. Two
 * view models are resolved lazily through Koin from this fragment's view model store and scope.
 * One, a remote-config model, decides whether a chat click shows an interstitial ad. The other, a
 * favorites model, is exposed to subclasses.
 */
package app.chat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.app.unseen.adUtils.AdUtils;

import app.chat.binding.FragmentChatBinding;

import org.koin.core.scope.Scope;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import kotlin.reflect.KClass;

import viewmodel.RemoteConfigViewModel;

import app.favorites.AllViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import org.koin.androidx.viewmodel.GetViewModelKt;

public abstract class BaseChatFragment extends Fragment {
    /**
     * Inflated on first access with this fragment's own layout inflater, and the same binding is
     * returned on every later call. The default lazy mode is synchronized.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new Function0() {
        public final Object invoke() {
            return FragmentChatBinding.inflate(BaseChatFragment.this.getLayoutInflater());
        }
    });

    public final FragmentChatBinding getBinding() {
        return (FragmentChatBinding) binding$delegate.getValue();
    }

    // View models are resolved lazily from this fragment's view model store and DI scope.
    public final Lazy chatViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
        // LazyThreadSafetyMode.NONE takes no lock, so first access must happen on a single thread.
        // The result is read only by showChatInterstitialIfNeeded.
        public final Object invoke() {
            ViewModelStore viewModelStore = BaseChatFragment.this.getViewModelStore();
            CreationExtras context = BaseChatFragment.this.getDefaultViewModelCreationExtras();
            Scope qualifier = AndroidKoinScopeExtKt.getKoinScope(BaseChatFragment.this);
            KClass kClass = Reflection.getOrCreateKotlinClass(RemoteConfigViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return GetViewModelKt.resolveViewModel(kClass, viewModelStore, null, context, null, qualifier, null);
        }
    });
    public final AllViewModel getFavoritesViewModel() {
        return (AllViewModel) favoritesViewModel$delegate.getValue();
    }

    /**
     * Resolved the same way as the remote-config model, but for AllViewModel, and handed to
     * subclasses through getFavoritesViewModel.
     */
    public final Lazy favoritesViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
        public final Object invoke() {
            ViewModelStore viewModelStore = BaseChatFragment.this.getViewModelStore();
            CreationExtras context = BaseChatFragment.this.getDefaultViewModelCreationExtras();
            Scope qualifier = AndroidKoinScopeExtKt.getKoinScope(BaseChatFragment.this);
            KClass kClass = Reflection.getOrCreateKotlinClass(AllViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return GetViewModelKt.resolveViewModel(kClass, viewModelStore, null, context, null, qualifier, null);
        }
    });

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Made visible before the subclass hooks run, so a subclass can still hide it once data
        // arrives.
        View rvChat = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(rvChat, "rvChat");
        rvChat.setVisibility(View.VISIBLE);
        // setupRecyclerView must run first, because an observer registered in observeMessages may
        // submit data to the adapter it creates.
        setupRecyclerView();
        observeMessages();
    }

    public void setupRecyclerView() {
    }


    public void observeMessages() {
    }

    public final void showChatInterstitialIfNeeded(Activity activity) {
        // The ad is shown only when chatClickInterstitial's value is exactly 1. A value such as 0
        // or 2 returns without showing anything. AdUtils then shows it only if one is ready.
        if (((RemoteConfigViewModel) chatViewModel$delegate.getValue()).getAdSettings(activity).getChatClickInterstitial().getValue() != 1) {
            return;
        }
        AdUtils.showInterstitialIfReady(activity);
    }
}
