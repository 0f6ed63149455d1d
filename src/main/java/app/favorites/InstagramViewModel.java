package app.favorites;

import androidx.lifecycle.ViewModel;
import repository.InstagramData;

public final class InstagramViewModel extends ViewModel {
    public final InstagramData instagramData;
    public final androidx.lifecycle.g_2 appState;

    public InstagramViewModel(InstagramData instagramData) {
        super();
        this.instagramData = instagramData;
        // Built once per ViewModel from chats stored under this package name.
        this.appState = (androidx.lifecycle.g_2) androidx.lifecycle.l_2.i(b3.j_2.h(instagramData.database.chatDao().getChats("com.instagram.android")));
    }
}
