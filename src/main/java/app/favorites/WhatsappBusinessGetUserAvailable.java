package app.favorites;

import repository.WhatsappData;

/**
 * Looks up whether one user is active and writes the answer into the holder that the caller passed
 * in.
 */
@vd.e_2(c = "com.app.unseen.viewModels.WhatsappBusinessViewModel$getUserAvailable$1", f = "WhatsappBusinessViewModel.kt", l = {}, m = "invokeSuspend")
public final class WhatsappBusinessGetUserAvailable extends vd.i_2 implements ae.p {
    public final String $userId;
    public final be.n_2 $userState;
    public final WhatsappBusinessViewModel this$0;

    public WhatsappBusinessGetUserAvailable(be.n_2 resultHolder, WhatsappBusinessViewModel whatsappBusinessViewModel, String str, td.d_2<? super WhatsappBusinessGetUserAvailable> completion) {
        super(completion);
        this.$userState = resultHolder;
        this.this$0 = whatsappBusinessViewModel;
        this.$userId = str;
    }

    @Override
    public final td.d_2<qd.i_2> o(Object obj, td.d_2<?> completion) {
        // Copies share the same holder, so whichever instance runs, its result reaches the
        // original caller.
        return (td.d_2<qd.i_2>) (td.d_2) new WhatsappBusinessGetUserAvailable(this.$userState, this.this$0, this.$userId, (td.d_2) completion);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Builds a fresh copy and runs it immediately.
        return ((WhatsappBusinessGetUserAvailable) o(obj, (td.d_2) obj2)).r(qd.i_2.a);
    }

    @Override
    public final Object r(Object obj) {
        // rethrows if resumed with a failure
        androidx.lifecycle.l_2.m(obj);
        be.n_2 resultHolder = this.$userState;
        WhatsappData userRepository = this.this$0.whatsappData;
        String str = this.$userId;
        // Until this line runs, a caller reading the holder sees its initial value rather than the
        // lookup result.
        resultHolder.u = userRepository.database.getDao().isFavorite(str);
        return qd.i_2.a;
    }
}
