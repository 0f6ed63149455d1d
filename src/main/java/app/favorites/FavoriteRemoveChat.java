package app.favorites;

import repository.AllData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that clears the favourite mark on one chat. The chat itself is kept.
 */
@DebugMetadata(c = "com.app.unseen.viewModels.FavoriteMessagesViewModel$removeChatFromFavorites$1", f = "FavoriteMessagesViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavoriteRemoveChat extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $chatId;
    public final FavoriteMessagesViewModel this$0;

    public FavoriteRemoveChat(FavoriteMessagesViewModel favoriteMessagesViewModel, String str, Continuation<? super FavoriteRemoveChat> completion) {
        super(2, (Continuation) completion);
        this.this$0 = favoriteMessagesViewModel;
        this.$chatId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        // A new instance per launch, with the chat id fixed at construction.
        return (Continuation<Unit>) (Continuation) new FavoriteRemoveChat(this.this$0, this.$chatId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy and runs its body at once.
        return ((FavoriteRemoveChat) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        ResultKt.throwOnFailure(obj);
        AllData allData = this.this$0.allData;
        String str = this.$chatId;
        // The id is passed as given. Favourite chats observed through getSelectedChatMessages
        // update once this completes.
        allData.database.getDao().deleteFavorite(str);
        return qd.i_2.a;
    }
}
