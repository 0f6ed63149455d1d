/*
 * Coroutine body that marks one chat's messages read through the DAO of the WhatsappData
 * repository held by WhatsappViewModel.
 */
package app.favorites;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.app.unseen.viewModels.WhatsappViewModel$makeMessagesRead$1", f = "WhatsappViewModel.kt", l = {}, m = "invokeSuspend")
public final class WhatsappMakeMessagesRead extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured when the body is built and passed unchanged to every copy made by create.
    public final String $chatId;
    public final WhatsappViewModel this$0;

    public WhatsappMakeMessagesRead(WhatsappViewModel whatsappViewModel, String chatId, Continuation<? super WhatsappMakeMessagesRead> completion) {
        super(2, (Continuation) completion);
        this.this$0 = whatsappViewModel;
        this.$chatId = chatId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A launcher calls this to get a runnable copy bound to its completion, with the same view
        // model and chat id.
        return (Continuation<Unit>) (Continuation) new WhatsappMakeMessagesRead(this.this$0, this.$chatId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((WhatsappMakeMessagesRead) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // rethrows if resumed with a failure
        ResultKt.throwOnFailure(result);
        // A null chat id throws NullPointerException before markAsRead runs.
        Intrinsics.checkNotNull(this.$chatId);
        // Same DAO whose conversation flow for one package-name string backs
        // WhatsappViewModel.appState.
        this.this$0.whatsappData.database.getDao().markAsRead(this.$chatId);
        return Unit.INSTANCE;
    }
}
