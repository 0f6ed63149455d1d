/*
 * One small loader class per media kind, each bound to a view model and a folder. Invoking one
 * calls the shared load helper with that kind's LiveData and type code. The helper posts loading
 * as true, posts the folder listing from repo.files, then posts loading as false.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import app.favorites.MediaViewModel
import app.model.MediaModel

// Each loader lists one saved-media folder and posts it to the list its tab observes. The tabs
// launch them on Dispatchers.IO in the view model's scope.

private fun MediaViewModel.load(list: MutableLiveData<ArrayList<MediaModel>>, path: String, type: Int) {
    loading.postValue(true)
    // The listing is built here on the calling thread. Example: a missing folder posts an empty
    // list, which replaces the old one.
    list.postValue(repo.files(path, type))
    loading.postValue(false)
}

class LoadPhotos(private val viewModel: MediaViewModel, private val path: String) {
    /**
     * LoadPhotos and LoadImages do the same work: type 123 into imagesData.
     */
    suspend operator fun invoke() = viewModel.load(viewModel.imagesData, path, 123)
}

class LoadImages(private val viewModel: MediaViewModel, private val path: String) {
    suspend operator fun invoke() = viewModel.load(viewModel.imagesData, path, 123)
}

class LoadVideos(private val viewModel: MediaViewModel, private val path: String) {
    suspend operator fun invoke() = viewModel.load(viewModel.videosData, path, 124)
}

class LoadAudios(private val viewModel: MediaViewModel, private val path: String) {
    suspend operator fun invoke() = viewModel.load(viewModel.audiosData, path, 125)
}

class LoadDocuments(private val viewModel: MediaViewModel, private val path: String) {
    suspend operator fun invoke() = viewModel.load(viewModel.filesData, path, 126)
}

class LoadStickers(private val viewModel: MediaViewModel, private val path: String) {
    suspend operator fun invoke() = viewModel.load(viewModel.stickersData, path, 127)
}

class LoadGifs(private val viewModel: MediaViewModel, private val path: String) {
    suspend operator fun invoke() = viewModel.load(viewModel.gifsData, path, 128)
}
