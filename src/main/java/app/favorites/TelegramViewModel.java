/*
 * View model whose constructor turns TelegramData's DAO conversation flow for one fixed
 * package-name string into LiveData.
 */
package app.favorites;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;
import messengers.TelegramData;

public final class TelegramViewModel extends ViewModel {
    public TelegramViewModel(TelegramData telegramData) {
        super();
        FlowLiveDataConversions.asLiveData(telegramData.database.getDao().getConversationsByTicker("org.telegram.messenger"));
    }
}
