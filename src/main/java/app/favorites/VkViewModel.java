/*
 * View model whose constructor turns VkData's DAO conversation flow for one fixed package-name
 * string into LiveData.
 */
package app.favorites;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;
import messengers.VkData;

public final class VkViewModel extends ViewModel {
    public VkViewModel(VkData vkData) {
        super();
        FlowLiveDataConversions.asLiveData(vkData.database.getDao().getConversationsByTicker("com.vkontakte.android"));
    }
}
