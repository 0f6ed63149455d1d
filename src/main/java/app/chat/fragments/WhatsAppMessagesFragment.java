package app.chat.fragments;

import checks.Checks;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.l_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.MessageListAdapter;

import async.Launchers;
import async.ViewModelScopes;

import coroutines.CoroutineScope;
import coroutines.Dispatchers;

import di.Qualifier;

import extras.CreationExtras;

import functions.Function0;
import functions.Function1;

import app.ui.helpers.ExFunctionsKt;

import injection.ScopeResolver;
import injection.ViewModelResolver;

import java.util.ArrayList;
import java.util.List;

import jvm.BooleanRef;
import jvm.Reflection;

import lang.Lazy;
import lang.Unit;

import listeners.ChatListener;

import app.model.UserMessagesCard;

import reflect.KClass;

import scheduling.IoDispatcher;

import app.favorites.WhatsappBusinessGetUserAvailable;
import app.favorites.WhatsappBusinessMakeMessagesRead;
import app.favorites.WhatsappBusinessSaveFavoriteCoroutine;
import viewmodels.WhatsappBusinessViewModel;
import app.favorites.WhatsappDeleteMessageCoroutine;

/**
 * Chat screen for one message source. It fills the list from the view model's appState and handles
 * the per-message actions from ChatListener.
 */
public final class WhatsAppMessagesFragment extends BaseChatFragment implements ChatListener {
   public MessageListAdapter whatsAppAdapter;
   public LinearLayoutManager linearLayoutManager;
   /**
    * Resolved the same way as the base class view models, keyed by WhatsappBusinessViewModel.
    */
   public final Lazy whatsAppViewModel$delegate = l_2.l(3, new Function0() {
      public final Object invoke() {
         ViewModelStore viewModelStore = WhatsAppMessagesFragment.this.getViewModelStore();
         CreationExtras context = WhatsAppMessagesFragment.this.c0();
         Qualifier qualifier = ScopeResolver.scopeOf(WhatsAppMessagesFragment.this);
         KClass kClass = Reflection.kotlinClass(WhatsappBusinessViewModel.class);
         Checks.checkValueNotNull(viewModelStore, "viewModelStore");
         return ViewModelResolver.resolveViewModel(kClass, viewModelStore, context, qualifier);
      }
   });
   public static final int DEFAULT_INDEX = 0;

   public final WhatsappBusinessViewModel getWhatsAppViewModel() {
      return (WhatsappBusinessViewModel) this.whatsAppViewModel$delegate.getValue();
   }

   @Override
   public final void setupRecyclerView() {
      this.linearLayoutManager = new LinearLayoutManager(this.o());
      this.linearLayoutManager.n1(1);
      RecyclerView row = this.getBinding().chatList;
      LinearLayoutManager layoutManager = this.linearLayoutManager;
      // Throws with the field name if the manager was never assigned, instead of passing null to
      // the list.
      if (layoutManager == null) {
         Checks.throwUninitialized("linearLayoutManager");
      }

      row.setLayoutManager(layoutManager);
      // The callback gets a message id and marks that chat's messages read on the IO dispatcher,
      // inside the view model's scope rather than the fragment's.
      this.whatsAppAdapter = new MessageListAdapter(this.o(), this, null, this.getWhatsAppViewModel(), new Function1() {
         public final Object invoke(Object value) {
            String id = (String) value;
            Checks.checkParameterNotNull(id, "id");
            WhatsappBusinessViewModel viewModel = WhatsAppMessagesFragment.this.getWhatsAppViewModel();
            Launchers.launch(ViewModelScopes.viewModelScope(viewModel), Dispatchers.IO, new WhatsappBusinessMakeMessagesRead(viewModel, id, null), 2);
            return Unit.INSTANCE;
         }
      });
      RecyclerView chatList = this.getBinding().chatList;
      MessageListAdapter adapter = this.whatsAppAdapter;
      if (adapter == null) {
         Checks.throwUninitialized("whatsappAdapter");
      }

      chatList.setAdapter(adapter);
   }

   @Override
   public final void observeMessages() {
      LiveData messages = this.getWhatsAppViewModel().appState;
      LifecycleOwner viewLifecycleOwner = this.y();

      messages.observe(viewLifecycleOwner, new Observer() {
         public final void onChanged(Object value) {
            List list = (List) value;
            Checks.checkValueNotNull(list, "it");
            // Both views are set on every update, so switching between empty and non-empty always
            // leaves exactly one of them visible.
            if (!list.isEmpty()) {
               WhatsAppMessagesFragment.this.getBinding().emptyLayout.setVisibility(View.GONE);
               WhatsAppMessagesFragment.this.getBinding().chatList.setVisibility(View.VISIBLE);
            } else {
               WhatsAppMessagesFragment.this.getBinding().messageText.setText("Read all new messages here without going online or leaving blue tick & also view deleted messages & media from chat.");
               WhatsAppMessagesFragment.this.getBinding().emptyLayout.setVisibility(View.VISIBLE);
               WhatsAppMessagesFragment.this.getBinding().chatList.setVisibility(View.GONE);
            }

            Log.d("WhatsAppMessages", String.valueOf(list.size()));
            ListAdapter adapter = WhatsAppMessagesFragment.this.whatsAppAdapter;
            if (adapter == null) {
               Checks.throwUninitialized("whatsappAdapter");
            }

            // The list is submitted even when it is empty, so stale rows are cleared. The cast
            // requires appState to deliver an ArrayList; any other List type throws.
            adapter.submitList((ArrayList) list);
         }
      });
   }

   @Override
   public final void onFavorite(UserMessagesCard message) {
      WhatsappBusinessViewModel viewModel = this.getWhatsAppViewModel();
      String id = message.id;
      // A null id is rejected before any background work is launched.
      Checks.checkParameterNotNull(id, "id");
      BooleanRef isAlreadyFavorite = new BooleanRef();
      isAlreadyFavorite.value = false;
      CoroutineScope scope = ViewModelScopes.viewModelScope(viewModel);
      IoDispatcher dispatcher = Dispatchers.IO;
      Launchers.launch(scope, dispatcher, new WhatsappBusinessGetUserAvailable(isAlreadyFavorite, viewModel, id, null), 2);
      // When the flag is false, the card is saved on the IO dispatcher and "Added" is shown.
      // Otherwise nothing is saved and only the "Already" message appears.
      if (!isAlreadyFavorite.value) {
         WhatsappBusinessViewModel favoriteViewModel = this.getWhatsAppViewModel();
         Launchers.launch(ViewModelScopes.viewModelScope(favoriteViewModel), dispatcher, new WhatsappBusinessSaveFavoriteCoroutine(favoriteViewModel, message, null), 2);
         Context addedContext = this.o();
         String addedText = "Added to Favorites";
         Toast.makeText(addedContext, addedText, 0).show();
      } else {
         Context existingContext = this.o();
         String existingText = "Already in Favorites";
         Toast.makeText(existingContext, existingText, 0).show();
      }

   }

   @Override
   public final void onClose() {
      FragmentActivity activity = this.m();
      // With no activity attached, closing does nothing, including no interstitial.
      if (activity != null) {
         this.showChatInterstitialIfNeeded(activity);
      }

   }

   @Override
   public final void onUnfavorite(UserMessagesCard message) {
      this.getFavoritesViewModel().allData.remove(message);
      Context context = this.o();
      // Without a context, only the toast is skipped; the removal above has already happened.
      if (context != null) {
         ExFunctionsKt.showToast(context, "Removed from favorites!");
      }

   }

   @Override
   public final void onDeleteMessage(String messageId) {
      WhatsappBusinessViewModel viewModel = this.getWhatsAppViewModel();
      // Deletion runs on the IO dispatcher in the view model's scope, and this method gives no
      // feedback in the UI.
      Launchers.launch(ViewModelScopes.viewModelScope(viewModel), Dispatchers.IO, new WhatsappDeleteMessageCoroutine(viewModel, messageId, null), 2);
   }

   @Override
   public final void onShare(String message) {
      ExFunctionsKt.shareText(message, this.Z());
   }


}
