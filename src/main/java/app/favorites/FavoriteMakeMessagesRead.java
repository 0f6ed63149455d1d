/*
 * Coroutine body that marks one chat's messages read through the DAO reached from
 * FavoriteMessagesViewModel's AllData, the same DAO whose favorites flow that view model exposes.
 */
package app.favorites;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.app.unseen.viewModels.FavoriteMessagesViewModel$makeMessagesRead$1", f = "FavoriteMessagesViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavoriteMakeMessagesRead extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $chatId;
    public final FavoriteMessagesViewModel this$0;

    public FavoriteMakeMessagesRead(FavoriteMessagesViewModel favoriteMessagesViewModel, String chatId, Continuation<? super FavoriteMakeMessagesRead> completion) {
        super(2, (Continuation) completion);
        this.this$0 = favoriteMessagesViewModel;
        this.$chatId = chatId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each call builds a fresh copy carrying the same view model and chat id, bound to the
        // given completion. invoke runs that copy, not this instance.
        return (Continuation<Unit>) (Continuation) new FavoriteMakeMessagesRead(this.this$0, this.$chatId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FavoriteMakeMessagesRead) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // rethrows if resumed with a failure
        ResultKt.throwOnFailure(result);
        // A null chat id stops here with NullPointerException, so markAsRead never receives null.
        Intrinsics.checkNotNull(this.$chatId);
        this.this$0.allData.database.getDao().markAsRead(this.$chatId);
        // The Unit return is the coroutine's whole result, and nothing from markAsRead is handed
        // back.
        return Unit.INSTANCE;
    }
}
