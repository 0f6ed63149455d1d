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
 * Coroutine body that marks all messages of one chat as read.
 */
@DebugMetadata(c = "com.app.unseen.viewModels.WhatsappViewModel$makeMessagesRead$1", f = "WhatsappViewModel.kt", l = {}, m = "invokeSuspend")
public final class WhatsappMakeMessagesRead extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $chatId;
    public final WhatsappViewModel this$0;

    public WhatsappMakeMessagesRead(WhatsappViewModel whatsappViewModel, String str, Continuation<? super WhatsappMakeMessagesRead> completion) {
        super(2, (Continuation) completion);
        this.this$0 = whatsappViewModel;
        this.$chatId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        // Each launch gets a fresh instance with the same ViewModel and chat id.
        return (Continuation<Unit>) (Continuation) new WhatsappMakeMessagesRead(this.this$0, this.$chatId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runner entry point. It builds a copy and runs its body at once.
        return ((WhatsappMakeMessagesRead) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // rethrows if resumed with a failure
        ResultKt.throwOnFailure(obj);
        UserRepository userRepository = this.this$0.whatsappData;
        String str = this.$chatId;
        a3.d_2.g(str);
        // The change reaches appState observers through the chats query.
        userRepository.database.getDao().markAsRead(str);
        return qd.i_2.a;
    }
}
