/*
 * Keeps the MessengerData repository and exposes as appState the DAO's conversation flow for one
 * fixed package-name string. MessengerMakeMessagesRead writes through the same repository.
 */
package app.favorites;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import repository.MessengerData;

public final class MessengerViewModel extends ViewModel {
    public final MessengerData messengerData;
    public final LiveData appState;

    public MessengerViewModel(MessengerData messengerData) {
        super();
        this.messengerData = messengerData;
        this.appState = FlowLiveDataConversions.asLiveData(messengerData.database.getDao().getConversationsByTicker("com.facebook.orca"));
    }
}
