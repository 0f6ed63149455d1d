/*
 * Shows message cards from WhatsappBusinessViewModel and handles the row callbacks that
 * MessageListAdapter sends through ChatListener. setupRecyclerView builds a vertical layout
 * manager and the adapter. observeMessages then feeds each appState update into that adapter and
 * switches between the list and an empty view. Marking read, saving and deleting launch coroutines
 * on the view model's scope with the IO dispatcher and return without waiting. The favorite check,
 * by contrast, blocks until its answer is known. The adapter field must be set before the observer
 * fires, which the base class's call order provides.
 */
package app.chat.fragments;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.MessageListAdapter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import app.ui.helpers.ExFunctionsKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

import listeners.ChatListener;

import app.model.UserMessagesCard;

import kotlin.reflect.KClass;


import app.favorites.WhatsappBusinessGetUserAvailable;
import app.favorites.WhatsappBusinessMakeMessagesRead;
import app.favorites.WhatsappBusinessSaveFavoriteCoroutine;
import app.favorites.WhatsappBusinessViewModel;
import app.favorites.WhatsappBusinessDeleteMessageCoroutineKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class WhatsAppMessagesFragment extends BaseChatFragment implements ChatListener {
   /**
    * Assigned in setupRecyclerView and read by the appState observer, which throws if it is still
    * unset.
    */
   public MessageListAdapter businessAdapter;
   public LinearLayoutManager linearLayoutManager;
   /**
    * No locking. The same instance is passed to the adapter and used by every callback below.
    */
   public final Lazy businessViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
      public final Object invoke() {
         ViewModelStore viewModelStore = WhatsAppMessagesFragment.this.getViewModelStore();
         CreationExtras context = WhatsAppMessagesFragment.this.getDefaultViewModelCreationExtras();
         Scope qualifier = AndroidKoinScopeExtKt.getKoinScope(WhatsAppMessagesFragment.this);
         KClass kClass = Reflection.getOrCreateKotlinClass(WhatsappBusinessViewModel.class);
         Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
         return GetViewModelKt.resolveViewModel(kClass, viewModelStore, null, context, null, qualifier, null);
      }
   });

   public final WhatsappBusinessViewModel getBusinessViewModel() {
      return (WhatsappBusinessViewModel) this.businessViewModel$delegate.getValue();
   }

   @Override
   public final void setupRecyclerView() {
      this.linearLayoutManager = new LinearLayoutManager(this.getContext());
      // 1 is LinearLayoutManager.VERTICAL.
      this.linearLayoutManager.setOrientation(1);
      RecyclerView row = this.getBinding().recyclerView;
      LinearLayoutManager layoutManager = this.linearLayoutManager;
      if (layoutManager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
      }

      row.setLayoutManager(layoutManager);
      // Passing this fragment as the listener routes row actions back to the overrides below. The
      // callback gets a message id, launches WhatsappBusinessMakeMessagesRead on IO and returns
      // Unit at once.
      this.businessAdapter = new MessageListAdapter(this.getContext(), this, null, this.getBusinessViewModel(), new Function1() {
         public final Object invoke(Object value) {
            String id = (String) value;
            Intrinsics.checkNotNullParameter(id, "id");
            WhatsappBusinessViewModel viewModel = WhatsAppMessagesFragment.this.getBusinessViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WhatsappBusinessMakeMessagesRead(viewModel, id, null));
            return Unit.INSTANCE;
         }
      });
      RecyclerView chatList = this.getBinding().recyclerView;
      MessageListAdapter adapter = this.businessAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("whatsappAdapter");
      }

      chatList.setAdapter(adapter);
   }

   @Override
   public final void observeMessages() {
      // Observing with the view lifecycle owner ties the observer to the view, so it is removed
      // when the view is destroyed.
      LiveData messages = this.getBusinessViewModel().appState;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();

      messages.observe(viewLifecycleOwner, new Observer() {
         public final void onChanged(Object value) {
            List list = (List) value;
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // A non-empty list shows the recycler view. An empty one sets the explanatory text and
            // shows the empty view in its place.
            if (!list.isEmpty()) {
               WhatsAppMessagesFragment.this.getBinding().emptyView.setVisibility(View.GONE);
               WhatsAppMessagesFragment.this.getBinding().recyclerView.setVisibility(View.VISIBLE);
            } else {
               WhatsAppMessagesFragment.this.getBinding().messageText.setText("Read all new messages here without going online or leaving blue tick & also view deleted messages & media from chat.");
               WhatsAppMessagesFragment.this.getBinding().emptyView.setVisibility(View.VISIBLE);
               WhatsAppMessagesFragment.this.getBinding().recyclerView.setVisibility(View.GONE);
            }

            Log.d("WhatsAppMessages", String.valueOf(list.size()));
            ListAdapter adapter = WhatsAppMessagesFragment.this.businessAdapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("whatsappAdapter");
            }

            // The cast requires the view model to emit an ArrayList; any other List type throws
            // ClassCastException. An empty list is still submitted, so old rows are cleared.
            adapter.submitList((ArrayList) list);
         }
      });
   }

   @Override
   public final void addToFavorites(UserMessagesCard message) {
      WhatsappBusinessViewModel viewModel = this.getBusinessViewModel();
      String id = message.id;
      Intrinsics.checkNotNullParameter(id, "id");
      // Set by the check coroutine. It starts as false, so if nothing sets it, the message is
      // treated as new.
      Ref.BooleanRef isAlreadyFavorite = new Ref.BooleanRef();
      isAlreadyFavorite.element = false;
      CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
      CoroutineDispatcher dispatcher = Dispatchers.getIO();
      try {
         // runBlocking blocks the calling thread until WhatsappBusinessGetUserAvailable finishes
         // on IO, so the flag is settled before it is read.
         BuildersKt.runBlocking(dispatcher, new WhatsappBusinessGetUserAvailable(isAlreadyFavorite, viewModel, id, null));
      } catch (InterruptedException e) {
         // Restores the interrupted status. The flag then keeps whatever value it had, false by
         // default.
         Thread.currentThread().interrupt();
      }
      // For example, an id not yet stored launches the save asynchronously and shows "Added to
      // Favorites" before the save completes.
      if (!isAlreadyFavorite.element) {
         WhatsappBusinessViewModel favoriteViewModel = this.getBusinessViewModel();
         BuildersKt.launch(ViewModelKt.getViewModelScope(favoriteViewModel), dispatcher, CoroutineStart.DEFAULT, (s, continuation) -> new WhatsappBusinessSaveFavoriteCoroutine(favoriteViewModel, message).invoke(continuation));
         Context addedContext = this.getContext();
         String addedText = "Added to Favorites";
         // 0 is Toast.LENGTH_SHORT.
         Toast.makeText(addedContext, addedText, 0).show();
      } else {
         Context existingContext = this.getContext();
         String existingText = "Already in Favorites";
         Toast.makeText(existingContext, existingText, 0).show();
      }

   }

   @Override
   public final void onChatOpened() {
      // getActivity returns null when the fragment is detached, and then no ad is attempted.
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         this.showChatInterstitialIfNeeded(activity);
      }

   }

   @Override
   public final void removeFromFavorites(UserMessagesCard message) {
      // Removal goes through the base class's favorites view model, not the business one. The
      // toast appears only while a context is available.
      this.getFavoritesViewModel().deleteAllFavoriteMessages(message);
      Context context = this.getContext();
      if (context != null) {
         ExFunctionsKt.showToast(context, "Removed from favorites!");
      }

   }

   @Override
   public final void deleteMessage(String messageId) {
      WhatsappBusinessViewModel viewModel = this.getBusinessViewModel();
      // Fire-and-forget: the deletion's result is not awaited or checked here.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, continuation) -> WhatsappBusinessDeleteMessageCoroutineKt.whatsappBusinessDeleteMessage(viewModel, messageId, continuation));
   }

   @Override
   public final void showMessage(String message) {
      // requireContext throws IllegalStateException if the fragment is not attached.
      ExFunctionsKt.shareText(message, this.requireContext());
   }


}
