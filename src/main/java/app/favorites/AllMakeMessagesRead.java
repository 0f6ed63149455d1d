package app.favorites;

import repository.AllData;

/**
 * Coroutine body that marks every message of one chat as read in the local chat database.
 */
@vd.e_2(c = "com.app.unseen.viewModels.AllViewModel$makeMessagesRead$1", f = "AllViewModel.kt", l = {}, m = "invokeSuspend")
public final class AllMakeMessagesRead extends vd.i_2 implements ae.p {
    public final String $chatId;
    public final AllViewModel this$0;

    public AllMakeMessagesRead(AllViewModel allViewModel, String str, td.d_2<? super AllMakeMessagesRead> completion) {
        super(completion);
        this.this$0 = allViewModel;
        this.$chatId = str;
    }

    @Override
    public final td.d_2<qd.i_2> o(Object obj, td.d_2<?> completion) {
        // Each launch gets a fresh instance bound to the new completion, carrying the same
        // ViewModel and chat id.
        return (td.d_2<qd.i_2>) (td.d_2) new AllMakeMessagesRead(this.this$0, this.$chatId, (td.d_2) completion);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Runner entry point. It builds a new instance and runs its body at once with a unit
        // value.
        return ((AllMakeMessagesRead) o(obj, (td.d_2) obj2)).r(qd.i_2.a);
    }

    @Override
    public final Object r(Object obj) {
        // rethrows if resumed with a failure
        androidx.lifecycle.l_2.m(obj);
        AllData allData = this.this$0.allData;
        String str = this.$chatId;
        a3.d_2.g(str);
        allData.database.getDao().markAsRead(str);
        return qd.i_2.a;
    }
}
