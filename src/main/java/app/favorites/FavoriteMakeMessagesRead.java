package app.favorites;

import repository.AllData;

/**
 * Coroutine body that marks all messages of one favourite chat as read.
 */
@vd.e_2(c = "com.app.unseen.viewModels.FavoriteMessagesViewModel$makeMessagesRead$1", f = "FavoriteMessagesViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavoriteMakeMessagesRead extends vd.i_2 implements ae.p {
    public final String $chatId;
    public final FavoriteMessagesViewModel this$0;

    public FavoriteMakeMessagesRead(FavoriteMessagesViewModel favoriteMessagesViewModel, String str, td.d_2<? super FavoriteMakeMessagesRead> completion) {
        super(completion);
        this.this$0 = favoriteMessagesViewModel;
        this.$chatId = str;
    }

    @Override
    public final td.d_2<qd.i_2> o(Object obj, td.d_2<?> completion) {
        // Each launch gets its own instance holding the same ViewModel and chat id.
        return (td.d_2<qd.i_2>) (td.d_2) new FavoriteMakeMessagesRead(this.this$0, this.$chatId, (td.d_2) completion);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Runner entry point. It builds a fresh copy and runs it immediately.
        return ((FavoriteMakeMessagesRead) o(obj, (td.d_2) obj2)).r(qd.i_2.a);
    }

    @Override
    public final Object r(Object obj) {
        // rethrows if resumed with a failure
        androidx.lifecycle.l_2.m(obj);
        AllData allData = this.this$0.allData;
        String str = this.$chatId;
        a3.d_2.g(str);
        // Uses the same all-chats database as AllViewModel, so the change shows on both screens.
        allData.database.getDao().markAsRead(str);
        return qd.i_2.a;
    }
}
