package app.favorites;

import repository.UserRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that marks all messages of one chat as read in the business-messenger database.
 */
@DebugMetadata(c = "com.app.unseen.viewModels.WhatsappBusinessViewModel$makeMessagesRead$1", f = "WhatsappBusinessViewModel.kt", l = {}, m = "invokeSuspend")
public final class WhatsappBusinessMakeMessagesRead extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $chatId;
    public final WhatsappBusinessViewModel this$0;

    public WhatsappBusinessMakeMessagesRead(WhatsappBusinessViewModel whatsappBusinessViewModel, String str, Continuation<? super WhatsappBusinessMakeMessagesRead> completion) {
        super(2, (Continuation) completion);
        this.this$0 = whatsappBusinessViewModel;
        this.$chatId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        // Each launch gets a fresh instance holding the same ViewModel and chat id.
        return (Continuation<Unit>) (Continuation) new WhatsappBusinessMakeMessagesRead(this.this$0, this.$chatId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runner entry point. It builds a copy and runs its body at once.
        return ((WhatsappBusinessMakeMessagesRead) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        ResultKt.throwOnFailure(obj);
        UserRepository userRepository = this.this$0.whatsappData;
        String str = this.$chatId;
        a3.d_2.g(str);
        // Uses the same UserRepository type as WhatsappViewModel. Which chats match depends on the
        // stored chat id.
        userRepository.database.getDao().markAsRead(str);
        return qd.i_2.a;
    }
}
