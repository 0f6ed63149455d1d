/*
 * Coroutine body that deletes the favorite entry for one chat id through the AllData DAO held by
 * FavoriteMessagesViewModel.
 */
package app.favorites;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.app.unseen.viewModels.FavoriteMessagesViewModel$removeChatFromFavorites$1", f = "FavoriteMessagesViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavoriteRemoveChat extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured at construction, and create copies it into each new instance.
    public final String $chatId;
    public final FavoriteMessagesViewModel this$0;

    // The 2 passed up is the lambda's arity, a receiver plus a completion.
    public FavoriteRemoveChat(FavoriteMessagesViewModel favoriteMessagesViewModel, String chatId, Continuation<? super FavoriteRemoveChat> completion) {
        super(2, (Continuation) completion);
        this.this$0 = favoriteMessagesViewModel;
        this.$chatId = chatId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FavoriteRemoveChat(this.this$0, this.$chatId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs a fresh copy from create with Unit as its resume value, so throwOnFailure below
        // sees a success.
        return ((FavoriteRemoveChat) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // rethrows if resumed with a failure
        ResultKt.throwOnFailure(result);
        // Unlike the mark-read bodies there is no null check here, so the chat id goes to
        // deleteFavorite exactly as given.
        this.this$0.allData.database.getDao().deleteFavorite(this.$chatId);
        return Unit.INSTANCE;
    }
}
