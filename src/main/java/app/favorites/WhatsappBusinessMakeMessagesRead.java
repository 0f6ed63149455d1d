/*
 * Coroutine body that marks one chat's messages read through the WhatsappData DAO held by
 * WhatsappBusinessViewModel.
 */
package app.favorites;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.app.unseen.viewModels.WhatsappBusinessViewModel$makeMessagesRead$1", f = "WhatsappBusinessViewModel.kt", l = {}, m = "invokeSuspend")
public final class WhatsappBusinessMakeMessagesRead extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured at construction and copied by create into each runnable instance.
    public final String $chatId;
    public final WhatsappBusinessViewModel this$0;

    // The 2 passed up is the lambda's arity, a receiver plus a completion.
    public WhatsappBusinessMakeMessagesRead(WhatsappBusinessViewModel whatsappBusinessViewModel, String chatId, Continuation<? super WhatsappBusinessMakeMessagesRead> completion) {
        super(2, (Continuation) completion);
        this.this$0 = whatsappBusinessViewModel;
        this.$chatId = chatId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds the instance that actually runs, bound to the launcher's completion, with the
        // same view model and chat id.
        return (Continuation<Unit>) (Continuation) new WhatsappBusinessMakeMessagesRead(this.this$0, this.$chatId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((WhatsappBusinessMakeMessagesRead) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // rethrows if resumed with a failure
        ResultKt.throwOnFailure(result);
        // A null chat id throws NullPointerException here, so the DAO never receives null.
        Intrinsics.checkNotNull(this.$chatId);
        // Uses the same WhatsappData type as WhatsappViewModel. Which chats match depends on the
        // stored chat id.
        this.this$0.whatsappData.database.getDao().markAsRead(this.$chatId);
        // The Unit return completes the coroutine, and whether any row changed is not reported.
        return Unit.INSTANCE;
    }
}
