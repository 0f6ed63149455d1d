/*
 * Shows chat threads (UserMessagesCard) in a RecyclerView list whose updates are diffed by
 * ThreadDiffCallback. Each bind turns the thread at a position into a ChatCard carrying an app
 * icon resource and a relative time label. It then picks the row background by read status and
 * attaches two click handlers: a ThreadClickListener on the menu icon and a ThreadActionListener
 * on the whole row. Both handlers are built with type 0, so they cast their owner back to this
 * adapter and read its context, listener and view model.
 */
package app.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ChatCard;
import app.model.UserMessagesCard;

import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import app.chat.binding.ItemViewAllChatBindingBase;
import app.format.DateFormatter;
import app.ui.helpers.ExFunctionsKt;
import listeners.ChatListener;
import app.favorites.AllViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ChatListAdapter extends ListAdapter<UserMessagesCard, ChatListAdapter.ChatViewHolder> {

    public final Context context;
    public final ChatListener listener;
    public final AllViewModel viewModel;
    public final DateFormatter formatter;

    public final class ChatViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewAllChatBindingBase binding;

        public ChatViewHolder(ItemViewAllChatBindingBase binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public ChatListAdapter(Context context, ChatListener listener, AllViewModel viewModelAll) {
        super(new ThreadDiffCallback());
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(viewModelAll, "viewModelAll");
        this.context = context;
        this.listener = listener;
        this.viewModel = viewModelAll;
        // One formatter per adapter, reused by every bind.
        this.formatter = new DateFormatter();
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemViewAllChatBindingBase inflate = ItemViewAllChatBindingBase.inflate(inflater, parent);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        ItemViewAllChatBindingBase binding = inflate;
        return new ChatViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        Integer appIconRes = ExFunctionsKt.getAppIconRes(getCurrentList().get(position));
        // The stored time string is parsed first, then timeAgo turns the parsed value into the
        // label the card shows.
        String date = this.formatter.timeAgo(this.formatter.parseDate(getCurrentList().get(position).time));
        ChatCard card = new ChatCard(getCurrentList().get(position).id, getCurrentList().get(position).title, getCurrentList().get(position).msg, appIconRes, getCurrentList().get(position).img, date);
        final UserMessagesCard thread = getCurrentList().get(position);
        final ItemViewAllChatBindingBase binding = holder.binding;
        // Intrinsics.areEqual is null-safe, so a null status gets the read background. Both
        // branches set a background because a recycled holder keeps whatever background was
        // applied last.
        if (Intrinsics.areEqual(thread.msgStatus, "Unread")) {
            binding.contentLayout.setBackgroundResource(R.drawable.chat_drawable_rounded_unread);
        } else {
            binding.contentLayout.setBackgroundResource(R.drawable.chat_tab_rounded);
        }

        binding.setItem(card);
        // Listeners are replaced on every bind so a recycled row acts on the thread it now shows,
        // not the one it showed before.
        binding.menuIcon.setOnClickListener(new ThreadClickListener(this, thread, 0));
        holder.itemView.setOnClickListener(new ThreadActionListener(this, thread, 0));
    }

}
