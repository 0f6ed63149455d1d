package app.favorites;

import repository.WhatsappData;

/**
 * Coroutine body that marks all messages of one chat as read.
 */
@vd.e_2(c = "com.app.unseen.viewModels.WhatsappViewModel$makeMessagesRead$1", f = "WhatsappViewModel.kt", l = {}, m = "invokeSuspend")
public final class WhatsappMakeMessagesRead extends vd.i_2 implements ae.p {
    public final String $chatId;
    public final WhatsappViewModel this$0;

    public WhatsappMakeMessagesRead(WhatsappViewModel whatsappViewModel, String str, td.d_2<? super WhatsappMakeMessagesRead> completion) {
        super(completion);
        this.this$0 = whatsappViewModel;
        this.$chatId = str;
    }

    @Override
    public final td.d_2<qd.i_2> o(Object obj, td.d_2<?> completion) {
        // Each launch gets a fresh instance with the same ViewModel and chat id.
        return (td.d_2<qd.i_2>) (td.d_2) new WhatsappMakeMessagesRead(this.this$0, this.$chatId, (td.d_2) completion);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Runner entry point. It builds a copy and runs its body at once.
        return ((WhatsappMakeMessagesRead) o(obj, (td.d_2) obj2)).r(qd.i_2.a);
    }

    @Override
    public final Object r(Object obj) {
        // rethrows if resumed with a failure
        androidx.lifecycle.l_2.m(obj);
        WhatsappData userRepository = this.this$0.whatsappData;
        String str = this.$chatId;
        a3.d_2.g(str);
        // The change reaches appState observers through the chats query.
        userRepository.database.getDao().markAsRead(str);
        return qd.i_2.a;
    }
}
