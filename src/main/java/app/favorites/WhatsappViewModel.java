package app.favorites;

import androidx.lifecycle.ViewModel;
import repository.UserRepository;

public final class WhatsappViewModel extends ViewModel {
    public final UserRepository whatsappData;
    public final androidx.lifecycle.g_2 appState;

    public WhatsappViewModel(UserRepository whatsappData) {
        super();
        this.whatsappData = whatsappData;
        this.appState = (androidx.lifecycle.g_2) androidx.lifecycle.l_2.i(b3.j_2.h(whatsappData.database.chatDao().getChats("com.whatsapp")));
    }

    /**
     * Each call starts a new lookup with its own holder. A result from an earlier call is never
     * reused.
     */
    public final boolean isUserAvailable(String id) {
        be.n_2 userState = new be.n_2();
        // the coroutine is launched without waiting, so the value read below may still be unset
        b3.w_2.l(b3.j_2.k(this), ie.l0_2.b, new WhatsappUserAvailableTask(userState, this, id, null), 2);
        return userState.u;
    }
}
