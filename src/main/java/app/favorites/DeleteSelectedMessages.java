package app.favorites;

import repository.ChatDetailMessagesData;

/**
 * Coroutine body that removes one chat through the DAO's deleteChat call.
 */
@vd.e_2(c = "com.app.unseen.viewModels.ChatDetailMessagesViewModel$deleteSelectedMessages$1", f = "ChatDetailMessagesViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteSelectedMessages extends vd.i_2 implements ae.p {
    public final String $chatId;
    public final ChatDetailMessagesViewModel this$0;

    public DeleteSelectedMessages(ChatDetailMessagesViewModel chatDetailMessagesViewModel, String str, td.d_2<? super DeleteSelectedMessages> completion) {
        super(completion);
        this.this$0 = chatDetailMessagesViewModel;
        this.$chatId = str;
    }

    @Override
    public final td.d_2<qd.i_2> o(Object obj, td.d_2<?> completion) {
        // A new instance per launch. The chat id is captured at construction and not read again
        // from the ViewModel.
        return (td.d_2<qd.i_2>) (td.d_2) new DeleteSelectedMessages(this.this$0, this.$chatId, (td.d_2) completion);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Builds a fresh copy and runs its body at once.
        return ((DeleteSelectedMessages) o(obj, (td.d_2) obj2)).r(qd.i_2.a);
    }

    @Override
    public final Object r(Object obj) {
        // rethrows if resumed with a failure
        androidx.lifecycle.l_2.m(obj);
        ChatDetailMessagesData chatDetailMessagesData = this.this$0.data;
        String str = this.$chatId;
        // The id is passed as given, and every message under that chat id goes with it.
        chatDetailMessagesData.database.getDao().deleteMessage(str);
        return qd.i_2.a;
    }
}
