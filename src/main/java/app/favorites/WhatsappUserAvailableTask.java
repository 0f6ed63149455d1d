package app.favorites;

import repository.WhatsappData;

/**
 * Coroutine body that writes one user's active state into the caller's holder.
 */
@vd.e_2(c = "com.app.unseen.viewModels.WhatsappViewModel$getUserAvailable$1", f = "WhatsappViewModel.kt", l = {}, m = "invokeSuspend")
public final class WhatsappUserAvailableTask extends vd.i_2 implements ae.p {
    public final String $id;
    public final be.n_2 $userState;
    public final WhatsappViewModel this$0;

    public WhatsappUserAvailableTask(be.n_2 resultHolder, WhatsappViewModel whatsappViewModel, String str, td.d_2<? super WhatsappUserAvailableTask> completion) {
        super(completion);
        this.$userState = resultHolder;
        this.this$0 = whatsappViewModel;
        this.$id = str;
    }

    @Override
    public final td.d_2<qd.i_2> o(Object obj, td.d_2<?> completion) {
        // Copies keep the same holder and id, so the result reaches the caller of isUserAvailable.
        return (td.d_2<qd.i_2>) (td.d_2) new WhatsappUserAvailableTask(this.$userState, this.this$0, this.$id, (td.d_2) completion);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Builds a fresh copy and runs it immediately.
        return ((WhatsappUserAvailableTask) o(obj, (td.d_2) obj2)).r(qd.i_2.a);
    }

    @Override
    public final Object r(Object obj) {
        // rethrows if resumed with a failure
        androidx.lifecycle.l_2.m(obj);
        be.n_2 resultHolder = this.$userState;
        WhatsappData userRepository = this.this$0.whatsappData;
        String str = this.$id;
        // Until this line runs, the holder keeps its initial value.
        resultHolder.u = userRepository.database.getDao().isFavorite(str);
        return qd.i_2.a;
    }
}
