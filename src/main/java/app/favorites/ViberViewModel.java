package app.favorites;

import androidx.lifecycle.ViewModel;
import messengers.GalleryRepository;

public final class ViberViewModel extends ViewModel {
    public ViberViewModel(GalleryRepository viberData) {
        super();
        // Loads chats stored under this package name only.
        androidx.lifecycle.l_2.i(b3.j_2.h(viberData.database.chatDao().getChats("com.viber.voip")));
    }
}
