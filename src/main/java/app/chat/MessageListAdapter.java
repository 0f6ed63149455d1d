/*
 * Binds the same thread rows as ChatListAdapter: a ChatCard built from the thread, a read or
 * unread background, and menu and row click handlers. It holds a different set of collaborators:
 * viewModel, businessViewModel and an onSelected callback taking a String. The menu icon gets an
 * ItemClickListener given this adapter, the row binding, the thread and type 1. The row gets a
 * ChatItemClickListener given this adapter and the thread, so those handlers reach these fields
 * through the adapter.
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

import kotlin.Unit;
import app.chat.binding.ItemViewAllChatBindingBase;
import app.format.DateFormatter;
import kotlin.jvm.functions.Function1;
import app.ui.helpers.ExFunctionsKt;
import listeners.ChatListener;
import app.favorites.WhatsappBusinessViewModel;
import app.favorites.WhatsappViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class MessageListAdapter extends ListAdapter<UserMessagesCard, MessageListAdapter.ThreadViewHolder> {

    public final Context context;
    public final ChatListener listener;
    public final WhatsappViewModel viewModel;
    public final WhatsappBusinessViewModel businessViewModel;
    public final Function1<String, Unit> onSelected;
    public final DateFormatter formatter;

    public final class ThreadViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewAllChatBindingBase binding;
        public static final int viewType = 0;

        public ThreadViewHolder(ItemViewAllChatBindingBase binding) {
            super(binding.root);
            this.binding = binding;

        }
    }

    /**
     * Only listener is null-checked. onSelected is stored with an unchecked cast to
     * Function1<String, Unit>.
     */
    public MessageListAdapter(Context context, ChatListener listener, WhatsappViewModel viewModel, WhatsappBusinessViewModel businessViewModel, Function1<? super String, Unit> onSelected) {
        // ThreadDiffCallback matches rows by id, so a new list passed to submitList moves or
        // rebinds only the rows that changed instead of redrawing them all.
        super(new ThreadDiffCallback());
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listener = listener;
        this.viewModel = viewModel;
        this.businessViewModel = businessViewModel;
        this.onSelected = (Function1<String, Unit>) onSelected;
        this.formatter = new DateFormatter();
    }

    @Override
    public ThreadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each holder keeps its own inflated binding, so later binds only set data and never
        // inflate again.
        ItemViewAllChatBindingBase inflate = ItemViewAllChatBindingBase.inflate(inflater, parent);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        ItemViewAllChatBindingBase binding = inflate;
        return new ThreadViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ThreadViewHolder holder, int position) {
        Integer appIconRes = ExFunctionsKt.getAppIconRes(getCurrentList().get(position));
        // The time string is parsed and then given to timeAgo; the resulting label is the last
        // field of the card passed to setItem.
        String date = this.formatter.timeAgo(this.formatter.parseDate(getCurrentList().get(position).time));
        ChatCard card = new ChatCard(getCurrentList().get(position).id, getCurrentList().get(position).title, getCurrentList().get(position).msg, appIconRes, getCurrentList().get(position).img, date);
        final UserMessagesCard thread = getCurrentList().get(position);
        final ItemViewAllChatBindingBase binding = holder.binding;
        // A null status counts as read because areEqual compares without throwing. Both branches
        // set a background since recycled holders keep the previous one.
        if (Intrinsics.areEqual(thread.msgStatus, "Unread")) {
            binding.contentLayout.setBackgroundResource(R.drawable.chat_drawable_rounded_unread);
        } else {
            binding.contentLayout.setBackgroundResource(R.drawable.chat_tab_rounded);
        }

        binding.setItem(card);
        // The menu handler also receives this row's binding. Both handlers are recreated on every
        // bind because holders are recycled across threads.
        binding.menuIcon.setOnClickListener(new ItemClickListener(this, binding, thread, 1));
        holder.itemView.setOnClickListener(new ChatItemClickListener(this, thread));

    }


}
