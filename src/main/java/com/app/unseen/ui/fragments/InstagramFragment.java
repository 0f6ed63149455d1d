/*
 * Shows a vertical list of message cards fed by InstagramViewModel's appState LiveData, and routes
 * the ChatListener callbacks from InstagramAdapter back into that view model. The view model is
 * built lazily, on the first getViewModel() call, through InstagramViewModelFactory.
 * setupRecyclerView has to run before appState delivers its first value, because the observer
 * writes straight into instagramAdapter. Save and delete work is launched in the view model's
 * scope on the IO dispatcher, so it keeps running after the view is destroyed and is cancelled
 * only when the view model is cleared.
 */
package com.app.unseen.ui.fragments;

import app.chat.InstagramAdapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.fragments.BaseChatFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import app.ui.helpers.ExFunctionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import listeners.ChatListener;

import app.model.UserMessagesCard;

import app.favorites.DeleteInstagramMessageCoroutine;
import app.favorites.InstagramSaveFavoriteCoroutine;
import app.favorites.InstagramViewModel;

public final class InstagramFragment extends BaseChatFragment implements ChatListener {
    public static final int initialCount = 0;
    public LinearLayoutManager linearLayoutManager;
    public InstagramAdapter instagramAdapter;
    /**
     * The Lazy uses LazyThreadSafetyMode.NONE, so it takes no lock and should only be read from
     * the main thread.
     */
    public final Lazy viewModelLazy;

    public InstagramFragment() {
        // The provider hands back this fragment, so the view model is kept in the fragment's own
        // ViewModelStore rather than the activity's.
        InstagramOwnerProvider ownerProvider = new InstagramOwnerProvider(this);
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InstagramViewModelFactory(this, ownerProvider));
    }

    @Override
    public final void onChatOpened() {
        // getActivity() is null once the fragment is detached; in that case the interstitial check
        // is skipped instead of failing.
        FragmentActivity requiredActivity = getActivity();
        if (requiredActivity != null) {
            showChatInterstitialIfNeeded(requiredActivity);
        }
    }

    @Override
    public final void setupRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        this.getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives this fragment as its ChatListener, so row actions call the methods
        // below; this getViewModel() call may be the one that first resolves the view model.
        instagramAdapter = new InstagramAdapter(getContext() ,this, getViewModel());
        this.getBinding().recyclerView.setAdapter(this.instagramAdapter);
    }

    @Override
    public final void observeMessages() {
        // Binding to getViewLifecycleOwner() stops delivery when the view is destroyed, so the
        // callback never touches a binding that is gone.
        this.getViewModel().appState.observe(getViewLifecycleOwner(), new InstagramObserverWrapper(o -> {
            List logs = (List) o;
            // A non-empty list hides the placeholder and shows the list; an empty one does the
            // reverse and sets the placeholder text.
            if (!logs.isEmpty()) {
                this.getBinding().emptyView.setVisibility(View.GONE);
                this.getBinding().recyclerView.setVisibility(View.VISIBLE);
            } else {
                this.getBinding().messageText.setText("Read all new messages here without going online or leaving blue tick & also view deleted messages & media from chat.");
                this.getBinding().emptyView.setVisibility(View.VISIBLE);
                this.getBinding().recyclerView.setVisibility(View.GONE);
            }
            // appState must emit an ArrayList, or this cast throws ClassCastException; empty lists
            // are submitted too, so rows left over from before are cleared.
            instagramAdapter.submitList((ArrayList) logs);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public final void removeFromFavorites(UserMessagesCard item) {
        // Removal goes through the favorites view model inherited from BaseChatFragment, while
        // adding goes through InstagramViewModel.
        this.getFavoritesViewModel().deleteAllFavoriteMessages(item);
        Context context = getContext();
        if (context != null) {
            ExFunctionsKt.showToast(context, "Removed from favorites!");
        }
    }

    @Override
    public final void addToFavorites(UserMessagesCard item) {
        InstagramViewModel viewModel = this.getViewModel();
        // The save runs asynchronously, so the toast below appears at once, before the save has
        // finished and whether or not it succeeds.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new InstagramSaveFavoriteCoroutine(viewModel, item).invoke(continuation));
        Toast.makeText(getContext(), "Added to Favorites", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showMessage(String message) {
        // requireContext() throws IllegalStateException if the fragment is no longer attached.
        ExFunctionsKt.shareText(message, requireContext());
    }

    @Override
    public final void deleteMessage(String id) {
        InstagramViewModel viewModel = this.getViewModel();
        // Nothing here waits for the delete or reports its outcome to the user.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteInstagramMessageCoroutine(viewModel, id).invoke(continuation));
    }

    public final InstagramViewModel getViewModel() {
        // The first call runs InstagramViewModelFactory; every later call returns the cached
        // instance.
        return (InstagramViewModel) this.viewModelLazy.getValue();
    }
}
