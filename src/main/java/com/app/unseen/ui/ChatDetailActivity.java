/*
 * Shows one conversation's stored messages. The constructor sets up lazy layout inflation, and the
 * view model is resolved lazily on first use. onCreate reads the chat id, contact name and
 * reply-target extras, labels the reply button, and feeds a bottom-anchored list from the view
 * model's messages and from a per-chat database query. Row selection is held in the public
 * selectionTracker field, which starts null; onSaveInstanceState and onBackPressed tolerate a null
 * tracker. getSelectedMessageIds needs both chatDetailAdapter and the tracker set, since it maps
 * selected positions to message ids through the adapter's list.
 */
package com.app.unseen.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.selection.Selection;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatDetailAdapter;

import views.ViewBindingUtils;

import app.callbacks.ChatDetailsObserver;
import app.callbacks.InjectedActivity;
import app.callbacks.MiscClickListener;
import app.callbacks.MultiActionClickListener;
import app.callbacks.ViewClickListener;

import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import kotlin.Lazy;

import app.chat.binding.RecyclerPanelBinding;

import app.ui.helpers.AppInstallChecker;
import app.ui.helpers.ExFunctionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.MessagesList;

import repository.ChatDetailMessagesData;

import app.favorites.ChatDetailMessagesViewModel;
import app.favorites.ChatMessagesObserver;
import app.favorites.ChatMessagesListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ChatDetailActivity extends InjectedActivity {
    /**
     * Holds a BindingInflater, so the first getBinding call inflates the layout and later calls
     * return that same binding.
     */
    public final Lazy binding;
    public SelectionTracker selectionTracker;
    // The tracker's selection id; the saved selection is keyed by it
    public static final String SELECTION_ID = "messageSelection";
    /**
     * NONE skips locking, so the first read must not race with another thread; onCreate makes that
     * read on the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this));
    public String contactName;
    public String chatId;
    public String favoritesIntent;
    /**
     * getSelectedMessageIds appends message ids of selected rows here and returns this list itself
     * rather than a new one.
     */
    public ArrayList<String> selectedMessages;
    public ChatDetailAdapter chatDetailAdapter;
    public String ticker;
    public AppInstallChecker appChecker;
    public static final int INITIAL_POSITION = 0;

    /**
     * Only the binding is lazy here. The selection list and app checker are created eagerly
     * with each instance.
     */
    public ChatDetailActivity() {
        // Inflates the message details layout and binds its views on first access
        final class BindingInflater extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Inflated without a parent, so the root is returned unattached and setContentView
                // in onCreate attaches it later.
                View view = ChatDetailActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_message_details, null, false);
                // id always names the view being looked up at that moment, so whichever lookup
                // returns null decides the exception text; e.g. if the back icon and
                // constraintLayout2 exist but deleteAllMessages does not, the message names
                // deleteAllMessages.
                int id = R.id.back_icon_to_mainActivity;
                ImageView backIcon = (ImageView) ViewBindingUtils.findChildViewById(view,
                        R.id.back_icon_to_mainActivity);
                if (backIcon != null) {
                    // constraintLayout2 must exist for inflation to succeed, yet it is not passed
                    // into the binding.
                    id = R.id.constraintLayout2;
                    if ((ConstraintLayout) ViewBindingUtils.findChildViewById(view, R.id.constraintLayout2) != null) {
                        id = R.id.deleteAllMessages;
                        ImageView deleteAllMessages = (ImageView) ViewBindingUtils.findChildViewById(view,
                                R.id.deleteAllMessages);
                        if (deleteAllMessages != null) {
                            id = R.id.replyLayout;
                            ConstraintLayout replyLayout = (ConstraintLayout) ViewBindingUtils.findChildViewById(view,
                                    R.id.replyLayout);
                            if (replyLayout != null) {
                                id = R.id.replyToMessage;
                                Button replyToMessage = (Button) ViewBindingUtils.findChildViewById(view,
                                        R.id.replyToMessage);
                                if (replyToMessage != null) {
                                    id = R.id.rvChatBox;
                                    RecyclerView chatBox = (RecyclerView) ViewBindingUtils.findChildViewById(view,
                                            R.id.rvChatBox);
                                    if (chatBox != null) {
                                        id = R.id.userTitle;
                                        TextView userTitle = (TextView) ViewBindingUtils.findChildViewById(view,
                                                R.id.userTitle);
                                        if (userTitle != null) {
                                            return new RecyclerPanelBinding((ConstraintLayout) view, backIcon,
                                                    deleteAllMessages, replyLayout, replyToMessage, chatBox, userTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the required views is missing.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                // Arity 0 matches the no-argument invoke of Function0.
                super(0);
            }
        }
        this.binding = LazyKt.lazy(new BindingInflater());
        this.selectedMessages = new ArrayList<>();
        this.appChecker = new AppInstallChecker();
    }

    public final RecyclerPanelBinding getBinding() {
        // The first call runs BindingInflater, which may throw if a required view is absent from
        // the layout.
        return (RecyclerPanelBinding) this.binding.getValue();
    }

    public final ChatDetailMessagesViewModel getMessagesViewModel() {
        // The first call resolves the view model through ViewModelInitializer, and later calls
        // reuse that instance.
        return (ChatDetailMessagesViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling getBinding here performs the inflation, so every bound view exists before the
        // extras below are applied.
        this.setContentView(this.getBinding().getRoot());
        // Absent extras read as null. chatId goes through Intrinsics.checkNotNull before the messages
        // query below, after the click listeners are already set.
        this.chatId = this.getIntent().getStringExtra("ID");
        this.contactName = this.getIntent().getStringExtra("Name");
        this.ticker = this.getIntent().getStringExtra("Ticker");
        this.favoritesIntent = this.getIntent().getStringExtra("FavoritesIntent");
        RecyclerPanelBinding viewBinding = this.getBinding();
        // areEqual accepts null, so a missing FavoritesIntent extra compares false and the
        // container stays visible.
        if (Intrinsics.areEqual(this.favoritesIntent, "Favorites")) {
            viewBinding.containerLayout.setVisibility(View.GONE);
        }

        viewBinding.statusText.setText(this.contactName);
        viewBinding.statusText.setSelected(true);
        Button button;
        // The reply keys are tested in a fixed order, and the first key present sets the button
        // label; only presence counts, not the stored value. With both reply-Whatsapp and
        // reply-Telegram present the WhatsApp label wins, and with none present the layout's own
        // text stays.
        if (this.getIntent().getExtras() != null) {
            Bundle bundle = this.getIntent().getExtras();
            if (bundle.containsKey("reply-Whatsapp")) {
                viewBinding.actionButton.setText(this.getString(R.string.reply_in_whatsapp));
            } else {
                bundle = this.getIntent().getExtras();
                if (bundle.containsKey("reply-Messenger")) {
                    viewBinding.actionButton.setText(this.getString(R.string.reply_in_messenger));
                } else {
                    bundle = this.getIntent().getExtras();
                    if (bundle.containsKey("reply-Instagram")) {
                        viewBinding.actionButton.setText(this.getString(R.string.reply_in_instagram));
                    } else {
                        bundle = this.getIntent().getExtras();
                        if (bundle.containsKey("reply-All")) {
                            viewBinding.actionButton.setText(this.getString(R.string.reply_in_all));
                        } else {
                            bundle = this.getIntent().getExtras();
                            if (bundle.containsKey("reply-Line")) {
                                button = viewBinding.actionButton;
                                button.setText(this.getString(R.string.reply_in_Line));
                            } else {
                                bundle = this.getIntent().getExtras();
                                if (bundle.containsKey("reply-Telegram")) {
                                    viewBinding.actionButton.setText(this.getString(R.string.reply_in_Telegram));
                                } else {
                                    bundle = this.getIntent().getExtras();
                                    if (bundle.containsKey("reply-Viber")) {
                                        viewBinding.actionButton.setText(this.getString(R.string.reply_in_Viber));
                                    } else {
                                        bundle = this.getIntent().getExtras();
                                        if (bundle.containsKey("reply-Vk")) {
                                            viewBinding.actionButton.setText(this.getString(R.string.reply_in_Vk));
                                        } else {
                                            bundle = this.getIntent().getExtras();
                                            if (bundle.containsKey("reply-Kakao")) {
                                                viewBinding.actionButton.setText(this.getString(R.string.reply_in_kakaoTalk));
                                            } else {
                                                bundle = this.getIntent().getExtras();
                                                if (bundle.containsKey("reply-Imo")) {
                                                    button = viewBinding.actionButton;
                                                    button.setText(this.getString(R.string.reply_in_imo));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            // Rows fill from the bottom, so a short chat sits against the lower edge and a long
            // one opens at its last item.
            layoutManager.setStackFromEnd(true);
            viewBinding.recyclerList.setLayoutManager(layoutManager);
            LiveData messages = this.getMessagesViewModel().messages;
            ChatDetailsObserver messagesObserver = new ChatDetailsObserver(this);
            // LiveDataObserver adapts ChatDetailsObserver to the Observer interface, and
            // deliveries follow this activity's lifecycle.
            messages.observe(this, new LiveDataObserver(messagesObserver));
        } catch (IndexOutOfBoundsException e) {
            ExFunctionsKt.showToast(this, "All Messages Deleted");
        } catch (Exception e) {
            Log.e("ChatDetail", "Error_chatDetail:: " + e);
        }

        viewBinding.iconImage.setOnClickListener(new ViewClickListener(this, 0));
        viewBinding.actionButton.setOnClickListener(new MultiActionClickListener(this, 0));
        viewBinding.imageView.setOnClickListener(new MiscClickListener(this, 0));
        ChatDetailMessagesViewModel messagesViewModel = this.getMessagesViewModel();
        String id = this.chatId;
        Intrinsics.checkNotNull(id);
        ChatMessagesListener listener = new ChatMessagesListener(messagesViewModel);
        ChatDetailMessagesData messagesData = messagesViewModel.data;
        // Queries the messages for this chat id directly from the DAO reached through the view
        // model's data holder.
        LiveData source = messagesData.database.getDao().getMessagesByUser(id);

        // Mirror the query through a mediator, seeding it with a value the source already holds
        LiveData result = Transformations.distinctUntilChanged(source);

        // distinctUntilChanged forwards a value only when it differs by equals from the last
        // forwarded one, so an identical re-emission of the query never reaches the observer.
        result.observe(this, new ChatMessagesObserver(listener));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-empty selection is saved; with no tracker, or with nothing selected, outState
        // gets no selection entry.
        SelectionTracker tracker = this.selectionTracker;
        if (tracker != null && !tracker.getSelection().isEmpty()) {
            // The key prefix and entry names follow the selection library's own naming, so a
            // tracker built with SELECTION_ID can find them.
            String selectionKey = "androidx.recyclerview.selection:" + SELECTION_ID;
            Selection selection = tracker.getSelection();
            Bundle bundle = new Bundle();
            bundle.putString("androidx.recyclerview.selection.type", Long.class.getCanonicalName());
            // Selection keys are Longs copied in iteration order; e.g. a selection of {2, 5}
            // becomes long[]{2, 5}.
            long[] longArray = new long[selection.size()];
            int index = 0;
            Iterator iterator = selection.iterator();

            while (iterator.hasNext()) {
                longArray[index] = (Long) iterator.next();
                index++;
            }

            bundle.putLongArray("androidx.recyclerview.selection.entries", longArray);
            outState.putBundle(selectionKey, bundle);
        }
    }

    @Override
    public final void onBackPressed() {
        // A back press ends the activity when there is no tracker yet or clearSelection returns false.
        SelectionTracker tracker = this.selectionTracker;
        if (tracker == null || !tracker.clearSelection()) {
            this.finish();
        }

        tracker = this.selectionTracker;
        if (tracker != null) {
            tracker.clearSelection();
        }
    }

    // Runs the framework's back handling, bypassing this activity's override
    public static final void onBackPressedDefault(ChatDetailActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Lets the static helper reach the superclass back handling, which callers outside this class
     * cannot invoke through super.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Tracker keys are adapter positions as Long, so each index of the adapter's list is tested.
     * For four rows with 1 and 3 selected, the msgId values of rows 1 and 3 are appended in that
     * order. chatDetailAdapter must be set before this is called, or getListOfMessages is called
     * on null.
     */
    public final List<String> getSelectedMessageIds() {
        ChatDetailAdapter adapter = this.chatDetailAdapter;
        int size = adapter.getListOfMessages().size();

        for (int i = 0; i < size; i++) {
            SelectionTracker tracker = this.selectionTracker;
            Boolean selected;
            // Without a tracker, selected is null and goes to Intrinsics.checkNotNull.
            if (tracker != null) {
                selected = tracker.isSelected((long) i);
            } else {
                selected = null;
            }

            Intrinsics.checkNotNull(selected);
            if (selected) {
                ArrayList<String> messageIds = this.selectedMessages;
                ChatDetailAdapter currentAdapter = this.chatDetailAdapter;
                String msgId = ((MessagesList) currentAdapter.getListOfMessages().get(i)).msgId;
                Intrinsics.checkNotNull(msgId);
                messageIds.add(msgId);
            }
        }

        return this.selectedMessages;
    }
}
