package app.chat;

import android.view.View;

import app.model.UserMessagesCard;

import com.app.unseen.ui.MainActivity;

import coroutines.AppDispatchers;
import app.chat.binding.DrawerLayoutBinding;
import app.ui.helpers.ExFunctionsKt;
import runtime.Checks;
import scope.Launcher;
import scope.ViewModelScopes;
import app.favorites.AllIsFavoriteCoroutine;
import viewmodel.AllViewModel;
import app.favorites.MessengerIsFavoriteCoroutine;
import viewmodel.MessengerViewModel;

/**
 * Click handler shared by several screens. The type decides which case runs and how owner and item
 * are cast.
 */
public final class ThreadClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object item;

    @Override
    public final void onClick(View v) {
        // Type 0 expects a ChatListAdapter and a UserMessagesCard. Type 1 expects a
        // MessengerChatListAdapter and a UserMessagesCard. Any other type expects a
        // DrawerLayoutBinding and a MainActivity.
        switch (this.type) {
            case 0:
                ChatListAdapter adapter = (ChatListAdapter) this.owner;
                UserMessagesCard item = (UserMessagesCard) this.item;
                Checks.checkParameterNotNull(adapter, "this$0");
                Checks.checkParameterNotNull(item, "$item");
                AllViewModel viewModel = adapter.viewModel;
                FavoritesSheetOpener callback = new FavoritesSheetOpener(item, adapter);
                // The favorite lookup runs in the view model's scope on the background dispatcher.
                // Its result goes to the sheet-opener callback.
                Launcher.launch(ViewModelScopes.of(viewModel), AppDispatchers.BACKGROUND, new AllIsFavoriteCoroutine(viewModel, item, callback, null), 2);

                return;
            case 1:
                MessengerChatListAdapter messengerAdapter = (MessengerChatListAdapter) this.owner;
                UserMessagesCard messengerItem = (UserMessagesCard) this.item;
                int viewType = MessengerChatListAdapter.ChatViewHolder.viewType;
                Checks.checkParameterNotNull(messengerAdapter, "this$0");
                Checks.checkParameterNotNull(messengerItem, "$item");
                MessengerViewModel viewModel2 = messengerAdapter.viewModel;
                FavoritesSheetOpener4 callback2 = new FavoritesSheetOpener4(messengerItem, messengerAdapter);
                // Same flow as type 0, but it uses the MessengerChatListAdapter view model and
                // callback.
                Launcher.launch(ViewModelScopes.of(viewModel2), AppDispatchers.BACKGROUND, new MessengerIsFavoriteCoroutine(viewModel2, messengerItem, callback2, null), 2);
                break;
            default:
                DrawerLayoutBinding drawerViewBinding = (DrawerLayoutBinding) this.owner;
                MainActivity activity = (MainActivity) this.item;
                int flags = MainActivity.DEFAULT_FLAGS;
                Checks.checkParameterNotNull(drawerViewBinding, "$this_apply");
                Checks.checkParameterNotNull(activity, "this$0");
                // Close the drawer before opening the privacy policy.
                drawerViewBinding.drawerEnd.closeDrawers(false);
                ExFunctionsKt.openPrivacyPolicy(activity);
        }

    }

    public ThreadClickListener(Object owner, Object item, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }
}
