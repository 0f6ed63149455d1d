package app.favorites;

import repository.AllData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that marks all messages of one favourite chat as read.
 */
@DebugMetadata(c = "com.app.unseen.viewModels.FavoriteMessagesViewModel$makeMessagesRead$1", f = "FavoriteMessagesViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavoriteMakeMessagesRead extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $chatId;
    public final FavoriteMessagesViewModel this$0;

    public FavoriteMakeMessagesRead(FavoriteMessagesViewModel favoriteMessagesViewModel, String str, Continuation<? super FavoriteMakeMessagesRead> completion) {
        super(2, (Continuation) completion);
        this.this$0 = favoriteMessagesViewModel;
        this.$chatId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        // Each launch gets its own instance holding the same ViewModel and chat id.
        return (Continuation<Unit>) (Continuation) new FavoriteMakeMessagesRead(this.this$0, this.$chatId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runner entry point. It builds a fresh copy and runs it immediately.
        return ((FavoriteMakeMessagesRead) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        ResultKt.throwOnFailure(obj);
        AllData allData = this.this$0.allData;
        String str = this.$chatId;
        a3.d_2.g(str);
        // Uses the same all-chats database as AllViewModel, so the change shows on both screens.
        allData.database.getDao().markAsRead(str);
        return qd.i_2.a;
    }
}
