/*
 * Dispatches a click to one of two actions chosen by mode, casting owner and target to the types
 * that branch expects. Mode 0 opens the chat detail screen for a favorites row. It builds an
 * intent with the entry's id and title plus fixed marker extras, then launches
 * FavoriteMakeMessagesRead on the view model's scope on the IO dispatcher. It then starts the
 * activity and finally notifies the adapter's listener. Any other mode closes the main activity's
 * drawer and starts FavoriteMessagesActivity.
 */
package app.chat;

import app.favorites.FavoriteMakeMessagesRead;
import app.favorites.FavoriteMessagesViewModel;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.app.unseen.ui.ChatDetailActivity;
import com.app.unseen.ui.FavoriteMessagesActivity;
import com.app.unseen.ui.MainActivity;
import app.chat.binding.DrawerLayoutBinding;
import app.model.UserMessagesCard;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

public final class ChatOpenClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for a favorites row, any other value for the drawer entry.
     * owner and target must match the types that branch casts to, or the click fails with
     * ClassCastException.
     */
    public final int mode;
    public final Object owner;
    public final Object target;

    public ChatOpenClickListener(Object owner, Object target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                FavoritesAdapter adapter = (FavoritesAdapter) this.owner;
                UserMessagesCard item = (UserMessagesCard) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intent intent = new Intent(adapter.context, ChatDetailActivity.class);
                intent.putExtra("reply-All", "All");
                intent.putExtra("ID", item.id);
                intent.putExtra("Name", item.title);
                intent.putExtra("FavoritesIntent", "Favorites");
                FavoriteMessagesViewModel viewModel = adapter.viewModel;
                String id = item.id;
                // The coroutine is launched without waiting for it, so the detail screen can start
                // before it finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FavoriteMakeMessagesRead(viewModel, id, null));
                intent.addFlags(268435456);
                Context context = adapter.context;
                // The adapter allows a null context, and this check then throws
                // NullPointerException at tap time, after the coroutine has already been launched.
                Intrinsics.checkNotNull(context);
                ContextCompat.startActivity(context, intent, null);
                // Runs only after startActivity returns, so the listener hears about the opened
                // chat last.
                adapter.listener.onChatOpened();
                return;
            }
            default: {
                DrawerLayoutBinding binding = (DrawerLayoutBinding) this.owner;
                Context activity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding.drawerEnd.closeDrawers();
                activity.startActivity(new Intent(activity, FavoriteMessagesActivity.class));
                return;
            }
        }
    }
}
