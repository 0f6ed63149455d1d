/*
 * Keeps the WhatsappData repository and exposes as appState its DAO's conversation flow for one
 * fixed package-name string, which differs from the one WhatsappViewModel uses on the same
 * repository type.
 */
package app.favorites;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import repository.WhatsappData;

public final class WhatsappBusinessViewModel extends ViewModel {
    public final WhatsappData whatsappData;
    public final LiveData appState;

    public WhatsappBusinessViewModel(WhatsappData whatsappData) {
        super();
        this.whatsappData = whatsappData;
        this.appState = FlowLiveDataConversions.asLiveData(whatsappData.database.getDao().getConversationsByTicker("com.whatsapp.w4b"));
    }
}
