/*
 * Coroutine body that marks one chat's messages read through the DAO of the MessengerData
 * repository held by MessengerViewModel.
 */
package app.favorites;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.app.unseen.viewModels.MessengerViewModel$makeMessagesRead$1", f = "MessengerViewModel.kt", l = {}, m = "invokeSuspend")
public final class MessengerMakeMessagesRead extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured when the body is built, and each copy made by create keeps it unchanged.
    public final String $chatId;
    public final MessengerViewModel this$0;

    public MessengerMakeMessagesRead(MessengerViewModel messengerViewModel, String chatId, Continuation<? super MessengerMakeMessagesRead> completion) {
        super(2, (Continuation) completion);
        this.this$0 = messengerViewModel;
        this.$chatId = chatId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Gives the launcher a runnable copy bound to its completion, with the same view model and
        // chat id.
        return (Continuation<Unit>) (Continuation) new MessengerMakeMessagesRead(this.this$0, this.$chatId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MessengerMakeMessagesRead) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // rethrows if resumed with a failure
        ResultKt.throwOnFailure(result);
        // A null chat id throws NullPointerException here, so markAsRead is never called with
        // null.
        Intrinsics.checkNotNull(this.$chatId);
        // Same DAO whose conversation flow, filtered by one package-name string, backs
        // MessengerViewModel.appState.
        this.this$0.messengerData.database.getDao().markAsRead(this.$chatId);
        return Unit.INSTANCE;
    }
}
