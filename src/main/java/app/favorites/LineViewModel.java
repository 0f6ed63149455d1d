package app.favorites;

import androidx.lifecycle.ViewModel;
import messengers.ContentRepository;

public final class LineViewModel extends ViewModel {
    public LineViewModel(ContentRepository lineData) {
        super();
        // Loads chats stored under this package name only.
        androidx.lifecycle.l_2.i(b3.j_2.h(lineData.database.chatDao().getChats("jp.naver.line.android")));
    }
}
