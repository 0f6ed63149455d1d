package app.favorites;

import androidx.lifecycle.ViewModel;
import messengers.HistoryRepository;

public final class TelegramViewModel extends ViewModel {
    public TelegramViewModel(HistoryRepository telegramData) {
        super();
        // Loads chats stored under this package name only.
        androidx.lifecycle.l_2.i(b3.j_2.h(telegramData.database.chatDao().getChats("org.telegram.messenger")));
    }
}
