/*
 * Shows Messenger threads as rows. Each bind turns a UserMessagesCard into a ChatCard with the app
 * icon, a relative time and the preview text. It also picks the unread or plain background and
 * sets new click handlers on the row and its menu icon. ThreadDiffCallback lets a submitted list
 * update only the rows that changed.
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
import app.favorites.MessengerViewModel;
import app.format.DateFormatter;
import app.ui.helpers.ExFunctionsKt;
import kotlin.jvm.internal.Intrinsics;
import listeners.ChatListener;

/**
 * Adapter for the Messenger chat list, the twin of ChatListAdapter. Type 1 sends the row's
 * handlers to their Messenger case.
 */
public final class MessengerChatListAdapter extends ListAdapter<UserMessagesCard, MessengerChatListAdapter.ChatViewHolder> {

    public final Context context;
    public final ChatListener listener;
    public final MessengerViewModel viewModel;
    /**
     * One formatter per adapter, reused by every bind to parse the stored time and render it
     * relative to now.
     */
    public final DateFormatter formatter;

    public final class ChatViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewAllChatBindingBase binding;
        public static final int viewType = 0;

        public ChatViewHolder(ItemViewAllChatBindingBase binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * context is stored as given with no null check. listener and viewModel must be non-null or
     * the constructor throws before any field is set.
     */
    public MessengerChatListAdapter(Context context, ChatListener listener, MessengerViewModel viewModel) {
        super(new ThreadDiffCallback());
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.context = context;
        this.listener = listener;
        this.viewModel = viewModel;
        this.formatter = new DateFormatter();
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is ignored, so every row uses the same chat layout. The binding's root becomes
        // the holder's itemView.
        return new ChatViewHolder(ItemViewAllChatBindingBase.inflate(inflater, parent));
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        final UserMessagesCard thread = getCurrentList().get(position);
        Integer appIconRes = ExFunctionsKt.getAppIconRes(thread);
        String date = this.formatter.timeAgo(this.formatter.parseDate(thread.time));
        ChatCard card = new ChatCard(thread.id, thread.title, thread.msg, appIconRes, thread.img, date);
        final ItemViewAllChatBindingBase binding = holder.binding;
        // areEqual is null-safe, so a thread with no status gets the plain background, as a read
        // one does.
        if (Intrinsics.areEqual(thread.msgStatus, "Unread")) {
            binding.contentLayout.setBackgroundResource(R.drawable.chat_drawable_rounded_unread);
        } else {
            binding.contentLayout.setBackgroundResource(R.drawable.chat_tab_rounded);
        }

        binding.setItem(card);
        // New listeners are made on every bind and capture this position's thread, so a recycled
        // row never acts on the thread it showed before.
        binding.menuIcon.setOnClickListener(new ThreadClickListener(this, thread, 1));
        holder.itemView.setOnClickListener(new ThreadActionListener(this, thread, 1));
    }
}
