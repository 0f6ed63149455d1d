package app.favorites;

import androidx.lifecycle.ViewModel;
import repository.CacheStorage;

public final class MessengerViewModel extends ViewModel {
    public final CacheStorage messengerData;
    public final androidx.lifecycle.g_2 chats;

    public MessengerViewModel(CacheStorage messengerData) {
        super();
        this.messengerData = messengerData;
        // Only chats stored under this package name are loaded. Each other messenger has its own
        // ViewModel.
        this.chats = (androidx.lifecycle.g_2) androidx.lifecycle.l_2.i(b3.j_2.h(messengerData.database.chatDao().getChats("com.facebook.orca")));
    }
}
