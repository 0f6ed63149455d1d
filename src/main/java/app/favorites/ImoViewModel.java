package app.favorites;

import androidx.lifecycle.ViewModel;
import messengers.ImoData;

public final class ImoViewModel extends ViewModel {
    public ImoViewModel(ImoData imoData) {
        super();
        // Loads chats stored under this package name only.
        androidx.lifecycle.l_2.i(b3.j_2.h(imoData.database.chatDao().getChats("com.imo.android.imoim")));
    }
}
