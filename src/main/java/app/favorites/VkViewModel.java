package app.favorites;

import androidx.lifecycle.ViewModel;
import messengers.SearchRepository;

public final class VkViewModel extends ViewModel {
    public VkViewModel(SearchRepository vkData) {
        super();
        // Loads chats stored under this package name only.
        androidx.lifecycle.l_2.i(b3.j_2.h(vkData.database.chatDao().getChats("com.vkontakte.android")));
    }
}
