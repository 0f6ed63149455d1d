/*
 * Coroutine body that asks the WhatsappData DAO whether one user id is a favorite and writes the
 * answer into a boolean holder. The caller that supplied the holder reads it once the coroutine
 * completes.
 */
package app.favorites;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.app.unseen.viewModels.WhatsappBusinessViewModel$getUserAvailable$1", f = "WhatsappBusinessViewModel.kt", l = {}, m = "invokeSuspend")
public final class WhatsappBusinessGetUserAvailable extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $userId;
    // Shared with the caller, not copied, because create hands the same holder to each copy, so
    // the running copy's write is what the caller sees. It keeps BooleanRef's default false until
    // written.
    public final Ref.BooleanRef $userState;
    public final WhatsappBusinessViewModel this$0;

    public WhatsappBusinessGetUserAvailable(Ref.BooleanRef resultHolder, WhatsappBusinessViewModel whatsappBusinessViewModel, String userId, Continuation<? super WhatsappBusinessGetUserAvailable> completion) {
        super(2, (Continuation) completion);
        this.$userState = resultHolder;
        this.this$0 = whatsappBusinessViewModel;
        this.$userId = userId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The runnable copy bound to the given completion, carrying the same holder, view model
        // and user id.
        return (Continuation<Unit>) (Continuation) new WhatsappBusinessGetUserAvailable(this.$userState, this.this$0, this.$userId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((WhatsappBusinessGetUserAvailable) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // rethrows if resumed with a failure
        ResultKt.throwOnFailure(result);
        // isFavorite runs on whatever thread runs the body, and if it throws, the holder is left
        // unchanged.
        this.$userState.element = this.this$0.whatsappData.database.getDao().isFavorite(this.$userId);
        return Unit.INSTANCE;
    }
}
