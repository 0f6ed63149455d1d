package app.favorites;

import repository.MessengerData;

/**
 * Coroutine body that marks all messages of one chat as read in the messenger cache database.
 */
@vd.e_2(c = "com.app.unseen.viewModels.MessengerViewModel$makeMessagesRead$1", f = "MessengerViewModel.kt", l = {}, m = "invokeSuspend")
public final class MessengerMakeMessagesRead extends vd.i_2 implements ae.p {
    public final String $chatId;
    public final MessengerViewModel this$0;

    public MessengerMakeMessagesRead(MessengerViewModel messengerViewModel, String str, td.d_2<? super MessengerMakeMessagesRead> completion) {
        super(completion);
        this.this$0 = messengerViewModel;
        this.$chatId = str;
    }

    @Override
    public final td.d_2<qd.i_2> o(Object obj, td.d_2<?> completion) {
        // Returns a new instance for each launch, so concurrent launches for different chat ids
        // keep separate state.
        return (td.d_2<qd.i_2>) (td.d_2) new MessengerMakeMessagesRead(this.this$0, this.$chatId, (td.d_2) completion);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Builds a fresh copy and runs it immediately. The first argument is not used.
        return ((MessengerMakeMessagesRead) o(obj, (td.d_2) obj2)).r(qd.i_2.a);
    }

    @Override
    public final Object r(Object obj) {
        // rethrows if resumed with a failure
        androidx.lifecycle.l_2.m(obj);
        MessengerData cacheStorage = this.this$0.messengerData;
        String str = this.$chatId;
        a3.d_2.g(str);
        cacheStorage.database.getDao().markAsRead(str);
        return qd.i_2.a;
    }
}
