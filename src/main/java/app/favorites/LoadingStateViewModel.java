/*
 * Holds a loading flag whose false value is posted, not set, so it reads null until the main
 * thread applies it.
 */
package app.favorites;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LoadingStateViewModel extends ViewModel {
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public LoadingStateViewModel() {
        this.isLoading.postValue(Boolean.FALSE);
    }
}
