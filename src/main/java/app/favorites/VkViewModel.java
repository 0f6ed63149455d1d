package app.favorites;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;
import messengers.SearchRepository;

public final class VkViewModel extends ViewModel {
    public VkViewModel(SearchRepository vkData) {
        super();
        // Loads chats stored under this package name only.
        FlowLiveDataConversions.asLiveData(vkData.database.getDao().getConversationsByTicker("com.vkontakte.android"));
    }
}
