package app.favorites;

import android.util.Log;
import androidx.lifecycle.ViewModel;
import app.model.UserMessagesCard;
import repository.AllData;

/**
 * Exposes every stored chat and starts favourite lookups.
 */
public final class AllViewModel extends ViewModel {
    public final AllData allData;
    public final androidx.lifecycle.g_2 chats;

    public AllViewModel(AllData allData) {
        super();
        this.allData = allData;
        // Built once per ViewModel, so all observers share the same chat stream.
        this.chats = (androidx.lifecycle.g_2) androidx.lifecycle.l_2.i(b3.j_2.h(allData.database.chatDao().getChatsFlow()));
    }

    /**
     * Returns whatever the holder contains at the moment of return.
     */
    public final Long lookupChatId(UserMessagesCard favorite) {
        be.o_2 chatId = new be.o_2<>();
        // the coroutine is launched without waiting, so the value read below may still be unset
        b3.w_2.l(b3.j_2.k(this), ie.l0_2.b, new AllSaveFavoriteCoroutine(chatId, this, favorite, null), 2);
        Log.e("TAG", "Test:: " + chatId.u);
        return (Long) chatId.u;
    }
}
