package app.favorites;

import repository.InstagramData;

/**
 * Coroutine body that marks all messages of one chat as read in the Instagram data store.
 */
@vd.e_2(c = "com.app.unseen.viewModels.InstagramViewModel$makeMessagesRead$1", f = "InstagramViewModel.kt", l = {}, m = "invokeSuspend")
public final class InstagramMakeMessagesRead extends vd.i_2 implements ae.p {
    public final String $chatId;
    public final InstagramViewModel this$0;

    public InstagramMakeMessagesRead(InstagramViewModel instagramViewModel, String str, td.d_2<? super InstagramMakeMessagesRead> completion) {
        super(completion);
        this.this$0 = instagramViewModel;
        this.$chatId = str;
    }

    @Override
    public final td.d_2<qd.i_2> o(Object obj, td.d_2<?> completion) {
        // A new instance per launch, so each call keeps its own chat id.
        return (td.d_2<qd.i_2>) (td.d_2) new InstagramMakeMessagesRead(this.this$0, this.$chatId, (td.d_2) completion);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Builds a fresh copy and runs its body immediately.
        return ((InstagramMakeMessagesRead) o(obj, (td.d_2) obj2)).r(qd.i_2.a);
    }

    @Override
    public final Object r(Object obj) {
        // rethrows if resumed with a failure
        androidx.lifecycle.l_2.m(obj);
        InstagramData instagramData = this.this$0.instagramData;
        String str = this.$chatId;
        a3.d_2.g(str);
        // The change reaches appState observers through the chats query.
        instagramData.database.getDao().markAsRead(str);
        return qd.i_2.a;
    }
}
