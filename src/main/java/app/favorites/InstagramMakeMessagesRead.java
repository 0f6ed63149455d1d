/*
 * Coroutine body that marks one chat's messages read through the DAO of the InstagramData
 * repository held by InstagramViewModel.
 */
package app.favorites;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.app.unseen.viewModels.InstagramViewModel$makeMessagesRead$1", f = "InstagramViewModel.kt", l = {}, m = "invokeSuspend")
public final class InstagramMakeMessagesRead extends SuspendLambda implements Function2<Object, Object, Object> {
    // Chat id captured when the body is built, and create passes it unchanged into every copy.
    public final String $chatId;
    public final InstagramViewModel this$0;

    public InstagramMakeMessagesRead(InstagramViewModel instagramViewModel, String chatId, Continuation<? super InstagramMakeMessagesRead> completion) {
        super(2, (Continuation) completion);
        this.this$0 = instagramViewModel;
        this.$chatId = chatId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A launcher calls this to get a runnable copy bound to its completion, and the captured
        // view model and chat id carry over.
        return (Continuation<Unit>) (Continuation) new InstagramMakeMessagesRead(this.this$0, this.$chatId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((InstagramMakeMessagesRead) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // rethrows if resumed with a failure
        ResultKt.throwOnFailure(result);
        // A null chat id throws NullPointerException before the DAO is touched.
        Intrinsics.checkNotNull(this.$chatId);
        // The write goes to the same DAO whose filtered conversation flow backs
        // InstagramViewModel.appState.
        this.this$0.instagramData.database.getDao().markAsRead(this.$chatId);
        return Unit.INSTANCE;
    }
}
