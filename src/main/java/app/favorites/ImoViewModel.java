/*
 * View model whose constructor turns ImoData's DAO conversation flow for one fixed package-name
 * string into LiveData.
 */
package app.favorites;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;
import messengers.ImoData;

public final class ImoViewModel extends ViewModel {
    public ImoViewModel(ImoData imoData) {
        super();
        FlowLiveDataConversions.asLiveData(imoData.database.getDao().getConversationsByTicker("com.imo.android.imoim"));
    }
}
