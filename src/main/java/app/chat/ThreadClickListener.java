/*
 * Menu and drawer click handler chosen by a type code, with an untyped owner and item cast per
 * branch as in ThreadActionListener. Types 0 and 1 launch a suspend call on the IO dispatcher in
 * the adapter view model's scope: allIsFavorite or messengerIsFavorite. That call is given the
 * view model, the thread and an options-sheet opener built from the thread and adapter as its
 * callback. Any other type closes the drawer and opens the privacy policy from MainActivity.
 */
package app.chat;

import android.view.View;

import app.model.UserMessagesCard;

import com.app.unseen.ui.MainActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.chat.binding.DrawerLayoutBinding;
import app.ui.helpers.ExFunctionsKt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import app.favorites.AllIsFavoriteCoroutineKt;
import app.favorites.AllViewModel;
import app.favorites.MessengerIsFavoriteCoroutineKt;
import app.favorites.MessengerViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object item;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                ChatListAdapter adapter = (ChatListAdapter) this.owner;
                UserMessagesCard item = (UserMessagesCard) this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                AllViewModel viewModel = adapter.viewModel;
                ChatListOptionsSheetOpener callback = new ChatListOptionsSheetOpener(item, adapter);
                // The opener is passed as a raw Function1, so its parameter type is not checked at
                // this call. The lambda forwards the coroutine's continuation so the suspend call
                // runs inside the launched job.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> AllIsFavoriteCoroutineKt.allIsFavorite(viewModel, item, (Function1) callback, continuation));

                return;
            case 1:
                MessengerChatListAdapter messengerAdapter = (MessengerChatListAdapter) this.owner;
                UserMessagesCard messengerItem = (UserMessagesCard) this.item;
                Intrinsics.checkNotNullParameter(messengerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(messengerItem, "$item");
                MessengerViewModel viewModel2 = messengerAdapter.viewModel;
                MessengerOptionsSheetOpener callback2 = new MessengerOptionsSheetOpener(messengerItem, messengerAdapter);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> MessengerIsFavoriteCoroutineKt.messengerIsFavorite(viewModel2, messengerItem, (Function1) callback2, continuation));
                break;
            default:
                DrawerLayoutBinding drawerViewBinding = (DrawerLayoutBinding) this.owner;
                MainActivity activity = (MainActivity) this.item;
                Intrinsics.checkNotNullParameter(drawerViewBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Drawers are closed first, so the drawer is already shut when the policy is
                // shown.
                drawerViewBinding.drawerEnd.closeDrawers();
                ExFunctionsKt.openPrivacyPolicy(activity);
        }

    }

    public ThreadClickListener(Object owner, Object item, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }
}
