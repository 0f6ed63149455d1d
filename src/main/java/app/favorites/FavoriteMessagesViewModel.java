package app.favorites;

import androidx.lifecycle.ViewModel;
import repository.AllData;

/**
 * Exposes only chats marked as favourite.
 */
public final class FavoriteMessagesViewModel extends ViewModel {
    public final AllData allData;
    public final androidx.lifecycle.g_2 chats;

    public FavoriteMessagesViewModel(AllData allData) {
        super();
        this.allData = allData;
        // Built once per ViewModel from the selected-chats query.
        this.chats = (androidx.lifecycle.g_2) androidx.lifecycle.l_2.i(b3.j_2.h(allData.database.chatDao().getSelectedChatMessages()));
    }
}
