/*
 * Marks every message of one chat as read, as a coroutine body that holds the chat id and the
 * AllViewModel whose AllData database DAO does the update. A launcher calls create to get a copy
 * bound to its completion, and that copy's body then runs straight through with no suspension
 * point.
 */
package app.favorites;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.app.unseen.viewModels.AllViewModel$makeMessagesRead$1", f = "AllViewModel.kt", l = {}, m = "invokeSuspend")
public final class AllMakeMessagesRead extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $chatId;
    public final AllViewModel this$0;

    // The 2 passed up is the lambda's arity, a receiver plus a completion, matching Function2.
    public AllMakeMessagesRead(AllViewModel allViewModel, String chatId, Continuation<? super AllMakeMessagesRead> completion) {
        super(2, (Continuation) completion);
        this.this$0 = allViewModel;
        this.$chatId = chatId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AllMakeMessagesRead(this.this$0, this.$chatId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AllMakeMessagesRead) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // rethrows if resumed with a failure
        ResultKt.throwOnFailure(result);
        // A null chat id throws NullPointerException here, before the DAO is reached.
        Intrinsics.checkNotNull(this.$chatId);
        this.this$0.allData.database.getDao().markAsRead(this.$chatId);
        return Unit.INSTANCE;
    }
}
