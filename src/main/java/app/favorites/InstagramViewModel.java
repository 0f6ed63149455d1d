/*
 * Keeps the InstagramData repository and exposes as appState the DAO's conversation flow for one
 * fixed package-name string. InstagramMakeMessagesRead writes through the same repository.
 */
package app.favorites;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import repository.InstagramData;

public final class InstagramViewModel extends ViewModel {
    public final InstagramData instagramData;
    public final LiveData appState;

    public InstagramViewModel(InstagramData instagramData) {
        super();
        this.instagramData = instagramData;
        this.appState = FlowLiveDataConversions.asLiveData(instagramData.database.getDao().getConversationsByTicker("com.instagram.android"));
    }
}
