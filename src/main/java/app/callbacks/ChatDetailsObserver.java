package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatDetailAdapter;
import app.chat.ChatDetailsLookup;
import app.model.MessagesList;

import com.app.unseen.adUtils.AdUtils;
import com.app.unseen.ui.ChatDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import l1.n0_2;
import l1.p0_2;

/**
 * Observes the chat's message list. Each emission rebuilds the adapter, inserts ad placeholders
 * and wires a new selection tracker to rvChatBox.
 */
public final class ChatDetailsObserver extends be.j_2 implements ae.l_2 {
    public final ChatDetailActivity activity;

    public ChatDetailsObserver(ChatDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object a(Object obj) {
        List<MessagesList> list = (List) obj;
        AdUtils.logDebug("chatDetails observer: " + list.size());

        // An empty list closes the screen through the superclass back action, but the method still
        // continues and builds the adapter and tracker for the empty list.
        if (list.isEmpty()) {
            ChatDetailActivity.invokeSuperOnBackPressed(this.activity);
        }

        int messagesDetailNative = this.activity.getViewModel().getAdConfig(this.activity).getMessagesDetailNative().getValue();
        ChatDetailActivity chatDetailActivity = this.activity;
        // A new adapter is built on every emission, so state held by the previous adapter or
        // tracker is not carried over.
        chatDetailActivity.chatDetailAdapter = new ChatDetailAdapter(chatDetailActivity, chatDetailActivity.chatName, messagesDetailNative);

        Log.e("ChatDetail", "Time::" + list);

        ChatDetailAdapter adapter = this.activity.chatDetailAdapter;
        if (adapter == null) {
            a3.d_2.s("chatDetailAdapter");
            throw null;
        }

        // The adapter and the inserts below share the observed list. The list must be an
        // ArrayList; any other List type throws ClassCastException here, outside the try.
        adapter.messages = (ArrayList<MessagesList>) list;

        try {
            ArrayList<MessagesList> messageList = (ArrayList<MessagesList>) list;
            if (!messageList.isEmpty() && messageList.size() >= 0) {
                // Insert an ad placeholder every 10 items
                int i = 0;
                // i counts positions in the growing list, so placeholders land at 0, 10, 20 and so
                // on. Example: 15 messages get one at 0 (16 items), one at 10 (17 items), then 20
                // >= 17 stops the loop.
                while (messageList.size() > i) {
                    String time = messageList.get(i).time;
                    MessagesList adItem = new MessagesList("AD", "", "", "", time, "");
                    // An item equal to the new placeholder (by MessagesList.equals) suppresses the
                    // insert, and i still advances by 10.
                    if (!messageList.contains(adItem)) {
                        messageList.add(i, adItem);
                        adapter.a.e(i, 1);
                    }
                    i += 10;
                }
            } else if (messageList.size() != 1 && messageList.size() != 0) {
                String time = messageList.get(2).time;
                messageList.add(2, new MessagesList("AD", "", "", "", time, ""));
            }

            Log.d("ChatDetail", messageList.toString());
        } catch (IndexOutOfBoundsException e) {
            // Errors are logged and swallowed, so the adapter and tracker below are set up with
            // whatever placeholders were added before the failure.
            Log.e("ChatDetail", "Error::" + e);
        } catch (Exception e) {
            Log.e("ChatDetail", "Error2::" + e);
        }

        RecyclerView rv = this.activity.getBinding().rvChatBox;
        ChatDetailAdapter adapter2 = this.activity.chatDetailAdapter;
        if (adapter2 == null) {
            a3.d_2.s("chatDetailAdapter");
            throw null;
        }
        rv.setAdapter(adapter2);

        ChatDetailActivity chatActivity = this.activity;
        RecyclerView recyclerView = chatActivity.getBinding().rvChatBox;
        a3.d_2.i(recyclerView, "binding.rvChatBox");

        ChatDetailAdapter adapter3 = this.activity.chatDetailAdapter;
        if (adapter3 == null) {
            a3.d_2.s("chatDetailAdapter");
            throw null;
        }

        // Selection Tracker Setup
        l1.k0_2 keyProvider = new l1.k0_2(recyclerView);
        // Every piece below is built from this builder's fields, so the key provider, lookup and
        // storage passed here are shared by all listeners.
        ChatDetailsLookup detailsLookup = new ChatDetailsLookup(recyclerView);
        l1.l0_2.a_2 storageStrategy = new l1.l0_2.a_2();
        l1.j0_2.a_2 builder = new l1.j0_2.a_2<>(recyclerView, keyProvider, detailsLookup, storageStrategy);
        l1.e0_2 selectionPredicate = (l1.e0_2) (builder.f = new l1.e0_2());
        String selectionId = builder.d;
        l1.r_2 itemKeyProvider = builder.h;
        l1.l0_2 storage = builder.e;
        l1.d_2 tracker = new l1.d_2<>(selectionId, itemKeyProvider, selectionPredicate, storage);
        RecyclerView.e_2 builderAdapter = builder.b;
        l1.r_2 bridgeKeyProvider = builder.h;
        RecyclerView builderRecyclerView = builder.a;
        Objects.requireNonNull(builderRecyclerView);
        androidx.activity.m_2 refresher = new androidx.activity.m_2(builderRecyclerView, 1);
        new l1.i_2<>(tracker, bridgeKeyProvider, builderAdapter, refresher);
        builderAdapter.n(tracker.g);
        RecyclerView scrollTarget = builder.a;
        p0_2.a_2 scrollHost = new p0_2.a_2(scrollTarget);
        p0_2 autoScroller = new p0_2(scrollHost);
        l1.n_2 gestureRouter = new l1.n_2<>();
        Context context = builder.c;
        GestureDetector detector = new GestureDetector(context, gestureRouter);
        l1.j0_2.c_2 builderPredicate = builder.f;
        RecyclerView helperTarget = builder.a;
        l1.y_2 operationMonitor = builder.g;
        l1.o_2.a_2 helperDelegate = new l1.o_2.a_2(helperTarget);
        l1.o_2 gestureHelper = new l1.o_2(tracker, builderPredicate, helperDelegate, autoScroller, operationMonitor);
        l1.j_2 eventRouter = new l1.j_2();
        l1.m_2 detectorListener = new l1.m_2(detector);
        l1.j_2 backstopRouter = new l1.j_2();
        l1.g_2 backstop = new l1.g_2();
        l1.e_2 backstopListener = new l1.e_2(backstop);
        backstopRouter.f(1, backstopListener);
        builder.a.h(eventRouter);
        builder.a.h(detectorListener);
        builder.a.h(backstopRouter);
        l1.b0 resetManager = new l1.b0<>();
        tracker.b(resetManager.c);
        eventRouter.f(0, resetManager.b);
        resetManager.a(tracker);
        resetManager.a(builder.g.b);
        resetManager.a(gestureHelper);
        resetManager.a(detectorListener);
        resetManager.a(eventRouter);
        resetManager.a(backstopRouter);
        resetManager.a(backstop);
        resetManager.a(backstopListener);
        l1.w_2 dragListener = builder.l;
        // These defaults must be filled in before the touch and mouse listeners below read
        // builder.l, builder.k and builder.m. A caller-set value is kept.
        builder.l = dragListener == null ? new l1.f0_2() : dragListener;
        l1.x_2 activatedListener = builder.k;
        builder.k = activatedListener == null ? new l1.g0_2() : activatedListener;
        l1.v_2 contextClickListener = builder.m;
        builder.m = contextClickListener == null ? new l1.h0_2() : contextClickListener;
        l1.r_2 touchKeyProvider = builder.h;
        l1.q_2 touchLookup = builder.i;
        l1.j0_2.c_2 touchPredicate = builder.f;
        androidx.activity.l_2 gestureStarter = new androidx.activity.l_2(gestureHelper, 1);
        l1.w_2 touchDragListener = builder.l;
        l1.x_2 touchActivatedListener = builder.k;
        l1.k_2 touchFocusDelegate = builder.j;
        l1.i0_2 hapticPerformer = new l1.i0_2(builder);
        c0.a_2 backstopNotifier = new c0.a_2(backstop, 3);
        n0_2 touchListener = new n0_2<>(tracker, touchKeyProvider, touchLookup, touchPredicate, gestureStarter, touchDragListener, touchActivatedListener, touchFocusDelegate, hapticPerformer, backstopNotifier);
        // Every tool type in builder.p shares the same touchListener and gestureHelper.
        for (int toolType : builder.p) {
            gestureRouter.u.f(toolType, touchListener);
            eventRouter.f(toolType, gestureHelper);
        }
        l1.r_2 mouseKeyProvider = builder.h;
        l1.q_2 mouseLookup = builder.i;
        l1.v_2 mouseContextClickListener = builder.m;
        l1.x_2 mouseActivatedListener = builder.k;
        l1.k_2 mouseFocusDelegate = builder.j;
        l1.t_2 mouseListener = new l1.t_2<>(tracker, mouseKeyProvider, mouseLookup, mouseContextClickListener, mouseActivatedListener, mouseFocusDelegate);
        // Tool types in builder.q get only mouseListener and are not routed to gestureHelper.
        for (int toolType : builder.q) {
            gestureRouter.u.f(toolType, mouseListener);
        }
        l1.b_2 bandHelper;
        // bandHelper is built only when builder.h.c() is true. Otherwise it stays null and the
        // type-3 handler below receives null.
        if (builder.h.c()) {
            Objects.requireNonNull(builder.f);
            RecyclerView bandTarget = builder.a;
            int bandOverlayId = builder.o;
            l1.r_2 bandKeyProvider = builder.h;
            l1.j0_2.c_2 bandSelectionPredicate = builder.f;
            l1.a_2.a_3 bandPredicate = builder.n;
            l1.k_2 bandFocusDelegate = builder.j;
            l1.y_2 bandMonitor = builder.g;
            l1.c_2 bandHost = new l1.c_2<>(bandTarget, bandOverlayId, bandKeyProvider, bandSelectionPredicate);
            bandHelper = new l1.b_2<>(bandHost, autoScroller, bandKeyProvider, tracker, bandPredicate, bandFocusDelegate, bandMonitor);
            resetManager.a(bandHelper);
        } else {
            bandHelper = null;
        }
        l1.q_2 bandLookup = builder.i;
        l1.w_2 bandDragListener = builder.l;
        eventRouter.f(3, new l1.z(bandLookup, bandDragListener, bandHelper));

        (chatActivity.selectionTracker = tracker).b(new SelectionCountObserver(chatActivity));
        // The tracker is stored and observed only after all wiring is done. The adapter gets the
        // same instance that the activity holds.
        adapter3.selectionTracker = chatActivity.selectionTracker;

        return qd.i_2.a;
    }
}
