package app.favorites;

import androidx.lifecycle.ViewModel;
import repository.UserRepository;

/**
 * Exposes chats stored under this package name, with read and availability helpers.
 */
public final class WhatsappBusinessViewModel extends ViewModel {
    public final UserRepository whatsappData;
    public final androidx.lifecycle.g_2 appState;

    public WhatsappBusinessViewModel(UserRepository whatsappData) {
        super();
        this.whatsappData = whatsappData;
        // Built once per ViewModel and shared by all observers.
        this.appState = (androidx.lifecycle.g_2) androidx.lifecycle.l_2.i(b3.j_2.h(whatsappData.database.chatDao().getChats("com.whatsapp.w4b")));
    }
}
