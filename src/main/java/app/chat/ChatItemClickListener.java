package app.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.model.UserMessagesCard;

import com.app.unseen.ui.ChatDetailActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row click of a MessageListAdapter (the Whatsapp and Whatsapp B tabs): opens the chat, as
 * ThreadActionListener does for the other tabs. The adapter's onSelected marks it read.
 */
public final class ChatItemClickListener implements View.OnClickListener {
    public final MessageListAdapter adapter;
    public final UserMessagesCard item;

    public ChatItemClickListener(MessageListAdapter adapter, UserMessagesCard item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, ChatDetailActivity.class);
        intent.putExtra("reply-Whatsapp", "Whatsapp");
        intent.putExtra("ID", item.id);
        intent.putExtra("Name", item.title);
        intent.putExtra("Ticker", item.ticker);
        // Marking the chat read is launched by the owner and not awaited.
        adapter.onSelected.invoke(item.id);
        Context context = adapter.context;
        Intrinsics.checkNotNull(context);
        ContextCompat.startActivity(context, intent, null);
        adapter.listener.onChatOpened();
    }
}
