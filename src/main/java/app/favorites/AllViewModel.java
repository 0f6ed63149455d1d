package app.favorites;

import android.util.Log;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.model.UserMessagesCard;
import repository.AllData;

/**
 * Exposes every stored chat and starts favourite lookups.
 */
public final class AllViewModel extends ViewModel {
    public final AllData allData;
    public final LiveData<List<UserMessagesCard>> allidsLiveData;

    public AllViewModel(AllData allData) {
        super();
        this.allData = allData;
        // Built once per ViewModel, so all observers share the same chat stream.
        this.allidsLiveData = FlowLiveDataConversions.asLiveData(allData.database.getDao().getConversations());
    }

    /**
     * Returns whatever the holder contains at the moment of return.
     */
    public final Long saveFavorite(UserMessagesCard favorite) {
        Ref.ObjectRef<Long> insertedId = new Ref.ObjectRef<>();
        // the save runs on the IO dispatcher and is waited for, so the value read below is its result
        try {
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> AllSaveFavoriteCoroutineKt.allSaveFavorite(insertedId, this, favorite, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Log.e("TAG", "Test:: " + insertedId.element);
        return insertedId.element;
    }

    /**
     * Takes the card off the favorites on the IO dispatcher, matched by title and image as the
     * favorite lookups match it.
     */
    public final void deleteAllFavoriteMessages(UserMessagesCard card) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            allData.database.getDao().deleteFavoriteByTitleAndImage(card.title, card.img);
            return Unit.INSTANCE;
        });
    }
}
