/*
 * Exposes the WhatsappData DAO's conversation flow for one fixed package-name string as appState,
 * and answers a blocking favorite lookup for one id.
 */
package app.favorites;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import repository.WhatsappData;

public final class WhatsappViewModel extends ViewModel {
    public final WhatsappData whatsappData;
    public final LiveData appState;

    public WhatsappViewModel(WhatsappData whatsappData) {
        super();
        this.whatsappData = whatsappData;
        this.appState = FlowLiveDataConversions.asLiveData(whatsappData.database.getDao().getConversationsByTicker("com.whatsapp"));
    }

    /**
     * Returns whatever isFavorite wrote into the holder, and an exception from isFavorite comes
     * out of runBlocking to the caller.
     */
    public final boolean isUserAvailable(String id) {
        Ref.BooleanRef userState = new Ref.BooleanRef();
        // the lookup runs on the IO dispatcher and is waited for, so the value read below is its result
        try {
            BuildersKt.runBlocking(Dispatchers.getIO(), new WhatsappUserAvailableTask(userState, this, id, null));
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it. The holder keeps its
            // default false, so an interrupted call answers false.
            Thread.currentThread().interrupt();
        }
        return userState.element;
    }
}
