/*
 * Binds message entries from the adapter's current list to the shared chat row layout. Each entry
 * becomes a ChatCard with an icon resource and a relative time, and the row background follows the
 * read status. The menu icon gets MenuClickListener mode 0, which launches a coroutine with the
 * entry and a callback built from it and this adapter. The whole row gets ShareClickListener mode
 * 0, which opens the chat detail screen with the entry's ticker. Both listeners read context,
 * listener and viewModel from this adapter at tap time.
 */
package app.chat;

import app.favorites.InstagramViewModel;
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

public final class InstagramAdapter extends ListAdapter<UserMessagesCard, RecyclerView.ViewHolder> {
    public final Context context;
    public final ChatListener listener;
    public final InstagramViewModel viewModel;
    public final DateFormatter formatter;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Object current = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(current, "currentList[position]");
        Integer icon = ExFunctionsKt.getAppIconRes((UserMessagesCard) current);
        DateFormatter formatter = this.formatter;
        // The time is parsed first and then formatted relative to now, so the same entry can show
        // a different string on a later bind.
        String timeAgo = formatter.timeAgo(formatter.parseDate(getCurrentList().get(position).time));
        ChatCard card = new ChatCard(getCurrentList().get(position).id, getCurrentList().get(position).title, getCurrentList().get(position).msg, icon, getCurrentList().get(position).img, timeAgo);
        Object selected = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(selected, "currentList[position]");
        UserMessagesCard item = (UserMessagesCard) selected;
        ItemViewAllChatBindingBase binding = holder.binding;
        View view;
        int background;
        // Exact match on Unread; a null or differently cased status falls to the read background,
        // and setting it in both branches clears any state left from a recycled row.
        if (Intrinsics.areEqual(item.msgStatus, "Unread")) {
            view = binding.contentLayout;
            background = R.drawable.chat_drawable_rounded_unread;
        } else {
            view = binding.contentLayout;
            background = R.drawable.chat_tab_rounded;
        }
        view.setBackgroundResource(background);
        binding.setItem(card);
        binding.menuIcon.setOnClickListener(new MenuClickListener(this, item, 0));
        // The whole row opens the chat, while taps on the menu icon are taken by its own listener
        // above.
        holder.itemView.setOnClickListener(new ShareClickListener(this, item, 0));
    }

    /**
     * context may be null here; ShareClickListener checks it only when a row is tapped, while the
     * view model must be non-null from the start.
     */
    public InstagramAdapter(Context context, ChatListener listener, InstagramViewModel viewModelInstagram) {
        super(new ThreadDiffCallback());
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(viewModelInstagram, "viewModelInstagram");
        this.context = context;
        this.listener = listener;
        this.viewModel = viewModelInstagram;
        this.formatter = new DateFormatter();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A new binding is inflated for each holder; viewType is ignored because every row shares
        // one layout.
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
