/*
 * Click handler whose action is chosen by the type given at construction. Type 0 opens a thread
 * from ChatListAdapter, type 1 opens one from MessengerChatListAdapter, and any other type closes
 * a drawer and shows a notification-settings dialog. owner and item are untyped and cast per
 * branch, so callers must pair them with the type: the adapter and its UserMessagesCard for 0 and
 * 1, the DrawerLayoutBinding and MainActivity otherwise. For threads the handler marks messages
 * read in the background, starts ChatDetailActivity, then reports the open to the adapter's
 * listener.
 */
package app.chat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.DialogCancelListener;
import app.callbacks.NotificationSettingsDialogListener;
import app.model.UserMessagesCard;

import com.app.unseen.ui.ChatDetailActivity;
import com.app.unseen.ui.MainActivity;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import androidx.core.content.ContextCompat;
import app.chat.binding.DrawerLayoutBinding;
import app.favorites.AllMakeMessagesRead;
import app.favorites.AllViewModel;
import app.favorites.MessengerMakeMessagesRead;
import app.favorites.MessengerViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;

public final class ThreadActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. An owner or item that does not match the type throws
     * ClassCastException on the first click.
     */
    public final int type;
    public final Object owner;
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChatListAdapter adapter = (ChatListAdapter) this.owner;
                UserMessagesCard item = (UserMessagesCard) this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intent intent = new Intent(adapter.context, ChatDetailActivity.class);
                // The source screen is told apart only by which extra key is set, reply-All here
                // and reply-Messenger in type 1, alongside the thread id, name and ticker.
                intent.putExtra("reply-All", "All");
                intent.putExtra("ID", item.id);
                intent.putExtra("Name", item.title);
                intent.putExtra("Ticker", item.ticker);
                AllViewModel viewModel = adapter.viewModel;
                String id = item.id;
                // Marking read runs on the IO dispatcher in the view model's scope and is not
                // awaited, so the detail screen may open before the update lands. The job is
                // cancelled if that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AllMakeMessagesRead(viewModel, id, null));
                Context context = adapter.context;
                Intrinsics.checkNotNull(context);
                // Bundle.EMPTY is passed as the start options, so the default launch behaviour
                // applies.
                Bundle bundle = Bundle.EMPTY;
                ContextCompat.startActivity(context, intent, bundle);
                adapter.listener.onChatOpened();
                return;
            case 1:
                MessengerChatListAdapter adapter2 = (MessengerChatListAdapter) this.owner;
                UserMessagesCard item2 = (UserMessagesCard) this.item;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                Intent intent2 = new Intent(adapter2.context, ChatDetailActivity.class);
                intent2.putExtra("reply-Messenger", "Messenger");
                intent2.putExtra("ID", item2.id);
                intent2.putExtra("Name", item2.title);
                intent2.putExtra("Ticker", item2.ticker);
                MessengerViewModel viewModel2 = adapter2.viewModel;
                String id2 = item2.id;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MessengerMakeMessagesRead(viewModel2, id2, null));
                Context context2 = adapter2.context;
                Intrinsics.checkNotNull(context2);
                Bundle bundle2 = Bundle.EMPTY;
                ContextCompat.startActivity(context2, intent2, bundle2);
                adapter2.listener.onChatOpened();
                break;
            default:
                DrawerLayoutBinding drawerViewBinding = (DrawerLayoutBinding) this.owner;
                MainActivity activity = (MainActivity) this.item;
                Intrinsics.checkNotNullParameter(drawerViewBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                drawerViewBinding.drawerEnd.closeDrawers();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.dialog_box_title);
                builder.setMessage(R.string.display_message);
                // Yes hands the activity to NotificationSettingsDialogListener; No uses the shared
                // DialogCancelListener instance.
                builder.setPositiveButton(R.string.yes, new NotificationSettingsDialogListener(activity));
                builder.setNegativeButton(R.string.no, DialogCancelListener.INSTANCE);
                Dialog alertDialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(alertDialog, "builder.create()");
                alertDialog.show();
        }

    }

    public ThreadActionListener(Object owner, Object item, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }
}
