/*
 * Handles three click actions chosen by mode. Mode 0 opens the chat detail screen for a message
 * row. It builds an intent with the entry's id, title and ticker plus a fixed marker extra. It
 * then launches a coroutine object, given the view model and the entry's id, on the IO dispatcher,
 * and notifies the adapter's listener after starting the activity. Mode 1 shares a fixed text
 * through a chooser and closes the drawer. Any other mode wraps another click listener so a
 * snackbar action also dismisses its snackbar.
 */
package app.chat;

import app.favorites.InstagramMakeMessagesRead;
import app.favorites.InstagramViewModel;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.app.unseen.ui.ChatDetailActivity;
import com.app.unseen.ui.MainActivity;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import kotlin.text.StringsKt;
import java.util.Objects;
import app.chat.binding.DrawerLayoutBinding;
import app.model.UserMessagesCard;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

public final class ShareClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object target;

    public ShareClickListener(Object owner, Object target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                InstagramAdapter adapter = (InstagramAdapter) this.owner;
                UserMessagesCard item = (UserMessagesCard) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intent intent = new Intent(adapter.context, ChatDetailActivity.class);
                // Unlike the favorites row, this intent also carries the ticker and gets no extra
                // flags.
                intent.putExtra("reply-Instagram", "Instagram");
                intent.putExtra("ID", item.id);
                intent.putExtra("Name", item.title);
                intent.putExtra("Ticker", item.ticker);
                InstagramViewModel viewModel = adapter.viewModel;
                String id = item.id;
                // The coroutine is not awaited, so the detail screen may open before it finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InstagramMakeMessagesRead(viewModel, id, null));
                Context context = adapter.context;
                // The adapter allows a null context, and this throws NullPointerException at tap
                // time, after the coroutine was already launched.
                Intrinsics.checkNotNull(context);
                Bundle bundle = Bundle.EMPTY;
                ContextCompat.startActivity(context, intent, bundle);
                // Runs only after startActivity returns, so the listener hears about the opened
                // chat last.
                adapter.listener.onChatOpened();
                return;
            }
            case 1: {
                Activity activity = (MainActivity) this.owner;
                DrawerLayoutBinding binding = (DrawerLayoutBinding) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Any exception while building or starting the chooser is printed and ignored, and
                // the drawer is closed either way.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "Unseen");
                    intent.putExtra("android.intent.extra.TEXT",
                            StringsKt.trimIndent("\n                \nUnseen App is fun, try this amazing App for Downloading.\n\nhttps://play.google.com/store/apps/details?id=com.unseen.nolastseen.withoutseen.message.unseenread\n                "));
                    activity.startActivity(Intent.createChooser(intent, "Share using "));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.drawerEnd.closeDrawers();
                return;
            }
            default: {
                BaseTransientBottomBar snackbar = (Snackbar) this.owner;
                View.OnClickListener listener = (View.OnClickListener) this.target;
                // A null snackbar fails here, before the wrapped listener runs.
                Objects.requireNonNull(snackbar);
                // The wrapped listener runs first, then the snackbar is dismissed. If the listener
                // throws, it is not dismissed.
                listener.onClick(view);
                snackbar.dismiss();
                return;
            }
        }
    }
}
