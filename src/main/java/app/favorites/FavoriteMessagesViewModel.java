/*
 * Exposes the DAO's favorite-conversation flow as LiveData and keeps the AllData repository that
 * favorites coroutine bodies such as FavoriteRemoveChat write through.
 */
package app.favorites;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import repository.AllData;

public final class FavoriteMessagesViewModel extends ViewModel {
    public final AllData allData;
    public final LiveData favoriteMessages;

    public FavoriteMessagesViewModel(AllData allData) {
        super();
        this.allData = allData;
        this.favoriteMessages = FlowLiveDataConversions.asLiveData(allData.database.getDao().getFavoriteConversations());
    }
}
