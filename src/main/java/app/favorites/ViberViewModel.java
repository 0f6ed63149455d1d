/*
 * View model whose constructor turns ViberData's DAO conversation flow for one fixed package-name
 * string into LiveData.
 */
package app.favorites;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;
import messengers.ViberData;

public final class ViberViewModel extends ViewModel {
    public ViberViewModel(ViberData viberData) {
        super();
        FlowLiveDataConversions.asLiveData(viberData.database.getDao().getConversationsByTicker("com.viber.voip"));
    }
}
