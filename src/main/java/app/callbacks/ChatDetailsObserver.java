/*
 * Each emission of the chat's message list goes through invoke, which reads the native-ad setting,
 * reuses or builds the adapter on the activity and points the adapter at the emitted list. It then
 * adds "AD" placeholders into that same list in place. Next it sets the adapter on the
 * RecyclerView and, once per activity, builds the selection tracker and hands it to the adapter.
 * The adapter and tracker live on the activity, so every emission shares them.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;

import androidx.recyclerview.selection.SelectionPredicates;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StableIdKeyProvider;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatDetailAdapter;
import app.chat.ChatDetailsLookup;
import app.model.MessagesList;

import com.app.unseen.adUtils.AdUtils;
import com.app.unseen.ui.ChatDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observes the chat's message list. Each emission refills the adapter and inserts ad placeholders;
 * the first one also builds the adapter and wires the selection tracker to recyclerList.
 */
public final class ChatDetailsObserver extends Lambda implements Function1 {
    /**
     * Owner of the adapter, ticker, binding and selection tracker that invoke reads and sets.
     */
    public final ChatDetailActivity activity;

    public ChatDetailsObserver(ChatDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        List<MessagesList> list = (List) obj;
        AdUtils.logDebug("chatDetails observer: " + list.size());

        // An empty list triggers the default back handling, but the rest of invoke still runs with
        // that empty list.
        if (list.isEmpty()) {
            ChatDetailActivity.onBackPressedDefault(this.activity);
        }

        // Read on every emission, yet passed on only when the adapter is first built, so later
        // changes to this setting do not reach an existing adapter.
        int messagesDetailNative = this.activity.getViewModel().getAdSettings(this.activity).getMessagesDetailNative().getValue();
        ChatDetailActivity chatDetailActivity = this.activity;
        // The adapter is built on the first emission and kept, so that the selection tracker built
        // with it below stays wired to the rows that are shown.
        if (chatDetailActivity.chatDetailAdapter == null) {
            chatDetailActivity.chatDetailAdapter = new ChatDetailAdapter(chatDetailActivity, chatDetailActivity.ticker, messagesDetailNative);
        }

        Log.e("ChatDetail", "Time::" + list);

        ChatDetailAdapter adapter = this.activity.chatDetailAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatDetailAdapter");
            throw null;
        }

        // The adapter holds the emitted list itself, not a copy, so the placeholders inserted
        // below show up in its data too.
        adapter.listOfMessages = (ArrayList<MessagesList>) list;

        try {
            ArrayList<MessagesList> messageList = (ArrayList<MessagesList>) list;
            if (!messageList.isEmpty() && messageList.size() >= 0) {
                // Insert an ad placeholder every 10 items
                int i = 0;
                while (messageList.size() > i) {
                    // The placeholder takes the time of the message now at position i, which ends
                    // up right after it.
                    String time = messageList.get(i).time;
                    MessagesList adItem = new MessagesList("AD", "", "", "", time, "");
                    // Skipped when the list already holds an item equal to this placeholder, as
                    // MessagesList.equals decides.
                    if (!messageList.contains(adItem)) {
                        messageList.add(i, adItem);
                        adapter.notifyItemRangeInserted(i, 1);
                    }
                    // Steps over the grown list, so nine messages sit between placeholders: for 25
                    // messages, ads go in at 0, 10 and 20, the size becomes 28, and the loop stops
                    // at i = 30.
                    i += 10;
                }
            } else if (messageList.size() != 1 && messageList.size() != 0) {
                String time = messageList.get(2).time;
                messageList.add(2, new MessagesList("AD", "", "", "", time, ""));
            }

            Log.d("ChatDetail", messageList.toString());
        } catch (IndexOutOfBoundsException e) {
            Log.e("ChatDetail", "Error::" + e);
        } catch (Exception e) {
            Log.e("ChatDetail", "Error2::" + e);
        }

        RecyclerView rv = this.activity.getBinding().recyclerList;
        ChatDetailAdapter adapter2 = this.activity.chatDetailAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatDetailAdapter");
            throw null;
        }
        // Set again on each emission; after the first one it is the same adapter.
        rv.setAdapter(adapter2);

        ChatDetailActivity chatActivity = this.activity;
        RecyclerView recyclerView = chatActivity.getBinding().recyclerList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvChatBox");

        ChatDetailAdapter adapter3 = this.activity.chatDetailAdapter;
        if (adapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatDetailAdapter");
            throw null;
        }

        // Selection Tracker Setup
        // The tracker is built once, for the one RecyclerView and its adapter; later emissions
        // reuse it.
        if (chatActivity.selectionTracker == null) {
            // Row keys come from the adapter's stable ids and are stored as Long values.
            StableIdKeyProvider keyProvider = new StableIdKeyProvider(recyclerView);
            ChatDetailsLookup detailsLookup = new ChatDetailsLookup(recyclerView);
            StorageStrategy<Long> storageStrategy = StorageStrategy.createLongStorage();
            SelectionTracker.Builder<Long> builder = new SelectionTracker.Builder<>(ChatDetailActivity.SELECTION_ID, recyclerView, keyProvider, detailsLookup, storageStrategy);
            builder.withSelectionPredicate(SelectionPredicates.createSelectAnything());
            (chatActivity.selectionTracker = builder.build()).addObserver(new SelectionCountObserver(chatActivity));
        }
        // Reassigned on each emission so the adapter holds the activity's tracker.
        adapter3.selectionTracker = chatActivity.selectionTracker;

        return Unit.INSTANCE;
    }
}
