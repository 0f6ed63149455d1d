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
 * Coroutine body that marks every message of one chat as read in the local chat database.
 */
@DebugMetadata(c = "com.app.unseen.viewModels.AllViewModel$makeMessagesRead$1", f = "AllViewModel.kt", l = {}, m = "invokeSuspend")
public final class AllMakeMessagesRead extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $chatId;
    public final AllViewModel this$0;

    public AllMakeMessagesRead(AllViewModel allViewModel, String str, Continuation<? super AllMakeMessagesRead> completion) {
        super(2, (Continuation) completion);
        this.this$0 = allViewModel;
        this.$chatId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        // Each launch gets a fresh instance bound to the new completion, carrying the same
        // ViewModel and chat id.
        return (Continuation<Unit>) (Continuation) new AllMakeMessagesRead(this.this$0, this.$chatId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runner entry point. It builds a new instance and runs its body at once with a unit
        // value.
        return ((AllMakeMessagesRead) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        ResultKt.throwOnFailure(obj);
        AllData allData = this.this$0.allData;
        String str = this.$chatId;
        a3.d_2.g(str);
        allData.database.getDao().markAsRead(str);
        return qd.i_2.a;
    }
}
