/*
 * Holds one chat's media lists by category, each in its own MutableLiveData that starts as an
 * empty ArrayList, plus one loading flag that starts false. Coroutine bodies such as
 * MediaLoadAudios query the repository and post the result into the typed field of a category.
 */
package app.favorites;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import app.model.MediaModel;
import repository.MediaData;

public final class MediaViewModel extends ViewModel {
    /**
     * Repository the loading bodies query, as MediaLoadAudios does with repo.audios.
     */
    public final MediaData repo;
    public final MutableLiveData<Boolean> loading;

    public final MutableLiveData<ArrayList<MediaModel>> audiosData;
    /**
     * Same object as audiosData, only raw-typed, so a value posted to either is seen by observers
     * of both. Every category below pairs its two fields the same way.
     */
    public final MutableLiveData audios;

    public final MutableLiveData<ArrayList<MediaModel>> videosData;
    public final MutableLiveData videos;

    public final MutableLiveData<ArrayList<MediaModel>> imagesData;
    public final MutableLiveData images;

    public final MutableLiveData<ArrayList<MediaModel>> filesData;
    public final MutableLiveData files;

    public final MutableLiveData<ArrayList<MediaModel>> linksData;
    public final MutableLiveData links;

    public final MutableLiveData<ArrayList<MediaModel>> voicesData;
    public final MutableLiveData voices;

    public final MutableLiveData<ArrayList<MediaModel>> stickersData;
    public final MutableLiveData stickers;

    public final MutableLiveData<ArrayList<MediaModel>> gifsData;
    public final MutableLiveData gifs;

    public MediaViewModel(MediaData repository) {
        super();
        this.repo = repository;
        // Starts false, so observers see no loading before any load begins.
        this.loading = new MutableLiveData<>(Boolean.FALSE);

        // Each category starts with its own empty list, so observers get an empty list rather than
        // null before the first load.
        this.audiosData = new MutableLiveData<>(new ArrayList());
        this.audios = this.audiosData;

        this.videosData = new MutableLiveData<>(new ArrayList());
        this.videos = this.videosData;

        this.imagesData = new MutableLiveData<>(new ArrayList());
        this.images = this.imagesData;

        this.filesData = new MutableLiveData<>(new ArrayList());
        this.files = this.filesData;

        this.linksData = new MutableLiveData<>(new ArrayList());
        this.links = this.linksData;

        this.voicesData = new MutableLiveData<>(new ArrayList());
        this.voices = this.voicesData;

        this.stickersData = new MutableLiveData<>(new ArrayList());
        this.stickers = this.stickersData;

        this.gifsData = new MutableLiveData<>(new ArrayList());
        this.gifs = this.gifsData;
    }
}
