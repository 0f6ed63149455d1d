/*
 * View model whose constructor turns LineData's DAO conversation flow for one fixed package-name
 * string into LiveData.
 */
package app.favorites;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;
import messengers.LineData;

public final class LineViewModel extends ViewModel {
    public LineViewModel(LineData lineData) {
        super();
        FlowLiveDataConversions.asLiveData(lineData.database.getDao().getConversationsByTicker("jp.naver.line.android"));
    }
}
