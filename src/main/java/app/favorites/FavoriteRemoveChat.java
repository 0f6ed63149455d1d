package app.favorites;

import repository.AllData;

/**
 * Coroutine body that clears the favourite mark on one chat. The chat itself is kept.
 */
@vd.e_2(c = "com.app.unseen.viewModels.FavoriteMessagesViewModel$removeChatFromFavorites$1", f = "FavoriteMessagesViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavoriteRemoveChat extends vd.i_2 implements ae.p {
    public final String $chatId;
    public final FavoriteMessagesViewModel this$0;

    public FavoriteRemoveChat(FavoriteMessagesViewModel favoriteMessagesViewModel, String str, td.d_2<? super FavoriteRemoveChat> completion) {
        super(completion);
        this.this$0 = favoriteMessagesViewModel;
        this.$chatId = str;
    }

    @Override
    public final td.d_2<qd.i_2> o(Object obj, td.d_2<?> completion) {
        // A new instance per launch, with the chat id fixed at construction.
        return (td.d_2<qd.i_2>) (td.d_2) new FavoriteRemoveChat(this.this$0, this.$chatId, (td.d_2) completion);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Builds a fresh copy and runs its body at once.
        return ((FavoriteRemoveChat) o(obj, (td.d_2) obj2)).r(qd.i_2.a);
    }

    @Override
    public final Object r(Object obj) {
        // rethrows if resumed with a failure
        androidx.lifecycle.l_2.m(obj);
        AllData allData = this.this$0.allData;
        String str = this.$chatId;
        // The id is passed as given. Favourite chats observed through getSelectedChatMessages
        // update once this completes.
        allData.database.getDao().deleteFavorite(str);
        return qd.i_2.a;
    }
}
