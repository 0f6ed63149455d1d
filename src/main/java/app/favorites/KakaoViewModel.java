/*
 * View model whose constructor turns KakaoData's DAO conversation flow for one fixed package-name
 * string into LiveData.
 */
package app.favorites;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;
import messengers.KakaoData;

public final class KakaoViewModel extends ViewModel {
    public KakaoViewModel(KakaoData kakaoData) {
        super();
        FlowLiveDataConversions.asLiveData(kakaoData.database.getDao().getConversationsByTicker("com.kakao.talk"));
    }
}
