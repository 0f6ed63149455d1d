package app.favorites;

import androidx.lifecycle.ViewModel;
import messengers.KakaoData;

public final class KakaoViewModel extends ViewModel {
    public KakaoViewModel(KakaoData kakaoData) {
        super();
        // Loads chats stored under this package name only.
        androidx.lifecycle.l_2.i(b3.j_2.h(kakaoData.database.chatDao().getChats("com.kakao.talk")));
    }
}
