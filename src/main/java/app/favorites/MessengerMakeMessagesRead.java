package app.favorites;

import repository.CacheStorage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that marks all messages of one chat as read in the messenger cache database.
 */
@DebugMetadata(c = "com.app.unseen.viewModels.MessengerViewModel$makeMessagesRead$1", f = "MessengerViewModel.kt", l = {}, m = "invokeSuspend")
public final class MessengerMakeMessagesRead extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $chatId;
    public final MessengerViewModel this$0;

    public MessengerMakeMessagesRead(MessengerViewModel messengerViewModel, String str, Continuation<? super MessengerMakeMessagesRead> completion) {
        super(2, (Continuation) completion);
        this.this$0 = messengerViewModel;
        this.$chatId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        // Returns a new instance for each launch, so concurrent launches for different chat ids
        // keep separate state.
        return (Continuation<Unit>) (Continuation) new MessengerMakeMessagesRead(this.this$0, this.$chatId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy and runs it immediately. The first argument is not used.
        return ((MessengerMakeMessagesRead) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        ResultKt.throwOnFailure(obj);
        CacheStorage cacheStorage = this.this$0.messengerData;
        String str = this.$chatId;
        a3.d_2.g(str);
        cacheStorage.database.getDao().markAsRead(str);
        return qd.i_2.a;
    }
}
