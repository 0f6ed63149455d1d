/*
 * Binds favorite message entries from the adapter's current list to a shared chat row layout. Each
 * bind turns the entry into a ChatCard with an icon resource and a relative time, then picks the
 * row background from the read status. It attaches two listeners: RatingClickListener mode 0 on
 * the menu icon and ChatOpenClickListener mode 0 on the whole row. Both receive this adapter and
 * the entry, and read context, listener and viewModel from the adapter when tapped. List diffing
 * is delegated to ThreadDiffCallback.
 */
package app.chat;

import app.favorites.FavoriteMessagesViewModel;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;
import app.chat.binding.ItemViewAllChatBindingBase;
import app.ui.helpers.ExFunctionsKt;
import listeners.ChatListener;
import app.format.DateFormatter;
import app.model.ChatCard;
import app.model.UserMessagesCard;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesAdapter extends ListAdapter<UserMessagesCard, RecyclerView.ViewHolder> {
    public final Context context;
    public final ChatListener listener;
    public final FavoriteMessagesViewModel viewModel;
    /**
     * One formatter is created per adapter and reused on every bind; parseDate and then timeAgo
     * turn the stored time string into the text shown.
     */
    public final DateFormatter formatter;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Object current = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(current, "currentList[position]");
        Integer icon = ExFunctionsKt.getAppIconRes((UserMessagesCard) current);
        DateFormatter formatter = this.formatter;
        String timeAgo = formatter.timeAgo(formatter.parseDate(getCurrentList().get(position).time));
        // A fresh ChatCard is built on every bind so the row always shows the entry now at this
        // position, not what a recycled holder showed before.
        ChatCard card = new ChatCard(getCurrentList().get(position).id, getCurrentList().get(position).title, getCurrentList().get(position).msg, icon, getCurrentList().get(position).img, timeAgo);
        Object selected = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(selected, "currentList[position]");
        UserMessagesCard item = (UserMessagesCard) selected;
        ItemViewAllChatBindingBase binding = holder.binding;
        View view;
        int background;
        // Only the exact string Unread selects the unread background; any other status, including
        // null, gets the normal one. Both branches set a background so a recycled row never keeps
        // the previous entry's look.
        if (Intrinsics.areEqual(item.msgStatus, "Unread")) {
            view = binding.contentLayout;
            background = R.drawable.chat_drawable_rounded_unread;
        } else {
            view = binding.contentLayout;
            background = R.drawable.chat_tab_rounded;
        }
        view.setBackgroundResource(background);
        binding.setItem(card);
        binding.menuIcon.setOnClickListener(new RatingClickListener(this, item, 0));
        // Listeners are recreated on each bind because they capture the entry; the menu icon's own
        // listener handles taps on it, so those do not open the chat.
        holder.itemView.setOnClickListener(new ChatOpenClickListener(this, item, 0));
    }

    /**
     * context is not null-checked here; ChatOpenClickListener checks it only when a row is tapped.
     */
    public FavoritesAdapter(Context context, ChatListener listener, FavoriteMessagesViewModel viewModelAllFavorites) {
        super(new ThreadDiffCallback());
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(viewModelAllFavorites, "viewModelAllFavorites");
        this.context = context;
        this.listener = listener;
        this.viewModel = viewModelAllFavorites;
        this.formatter = new DateFormatter();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row uses the same layout, so viewType is ignored and one binding is inflated per
        // holder.
        ItemViewAllChatBindingBase inflate = ItemViewAllChatBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new ViewHolder(inflate);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewAllChatBindingBase binding;

        public ViewHolder(ItemViewAllChatBindingBase binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
