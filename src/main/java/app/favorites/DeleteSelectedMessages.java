package app.favorites;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that removes one message through the DAO's deleteMessage call.
 */
@DebugMetadata(c = "com.app.unseen.viewModels.ChatDetailMessagesViewModel$deleteSelectedMessages$1", f = "ChatDetailMessagesViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteSelectedMessages extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $messageId;
    public final ChatDetailMessagesViewModel this$0;

    public DeleteSelectedMessages(ChatDetailMessagesViewModel chatDetailMessagesViewModel, String messageId, Continuation<? super DeleteSelectedMessages> completion) {
        super(2, (Continuation) completion);
        this.this$0 = chatDetailMessagesViewModel;
        this.$messageId = messageId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per launch. The message id is captured at construction and not read again
        // from the ViewModel.
        return (Continuation<Unit>) (Continuation) new DeleteSelectedMessages(this.this$0, this.$messageId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh copy and runs its body at once.
        return ((DeleteSelectedMessages) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // rethrows if resumed with a failure
        ResultKt.throwOnFailure(result);
        // The id is passed as given; only the message with that id goes.
        this.this$0.data.database.getDao().deleteMessage(this.$messageId);
        return Unit.INSTANCE;
    }
}
