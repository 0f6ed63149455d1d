package app.favorites;

import repository.ChatDetailMessagesData;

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
    public final String $chatId;
    public final ChatDetailMessagesViewModel this$0;

    public DeleteSelectedMessages(ChatDetailMessagesViewModel chatDetailMessagesViewModel, String str, Continuation<? super DeleteSelectedMessages> completion) {
        super(2, (Continuation) completion);
        this.this$0 = chatDetailMessagesViewModel;
        this.$chatId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A new instance per launch. The chat id is captured at construction and not read again
        // from the ViewModel.
        return (Continuation<Unit>) (Continuation) new DeleteSelectedMessages(this.this$0, this.$chatId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy and runs its body at once.
        return ((DeleteSelectedMessages) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        ResultKt.throwOnFailure(obj);
        ChatDetailMessagesData chatDetailMessagesData = this.this$0.data;
        String str = this.$chatId;
        // The id is passed as given; only the message with that msgId goes.
        chatDetailMessagesData.database.getDao().deleteMessage(str);
        return qd.i_2.a;
    }
}
