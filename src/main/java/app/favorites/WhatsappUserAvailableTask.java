/*
 * Coroutine body that looks up whether one id is a favorite in the WhatsappData DAO and stores the
 * answer in a boolean holder shared with WhatsappViewModel.isUserAvailable, which blocks until the
 * body finishes.
 */
package app.favorites;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.app.unseen.viewModels.WhatsappViewModel$getUserAvailable$1", f = "WhatsappViewModel.kt", l = {}, m = "invokeSuspend")
public final class WhatsappUserAvailableTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $id;
    public final Ref.BooleanRef $userState;
    public final WhatsappViewModel this$0;

    // Built by isUserAvailable with a null completion, and runBlocking calls create to get a copy
    // bound to a real one.
    public WhatsappUserAvailableTask(Ref.BooleanRef resultHolder, WhatsappViewModel whatsappViewModel, String id, Continuation<? super WhatsappUserAvailableTask> completion) {
        super(2, (Continuation) completion);
        this.$userState = resultHolder;
        this.this$0 = whatsappViewModel;
        this.$id = id;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy gets the same holder object, so its write reaches the waiting caller.
        return (Continuation<Unit>) (Continuation) new WhatsappUserAvailableTask(this.$userState, this.this$0, this.$id, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((WhatsappUserAvailableTask) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // rethrows if resumed with a failure
        ResultKt.throwOnFailure(result);
        // An exception from isFavorite propagates out of runBlocking to the caller, leaving the
        // holder unset.
        this.$userState.element = this.this$0.whatsappData.database.getDao().isFavorite(this.$id);
        return Unit.INSTANCE;
    }
}
