package app.favorites;

import androidx.lifecycle.MutableLiveData;

/**
 * Coroutine body that loads up to the given count of audio items for one chat.
 */
@vd.e_2(c = "com.app.unseen.viewModels.MediaViewModel$loadAudios$1", f = "MediaViewModel.kt", l = {}, m = "invokeSuspend")
public final class MediaLoadAudios extends vd.i_2 implements ae.p {
    public final String $chatId;
    public final MediaViewModel this$0;

    public MediaLoadAudios(MediaViewModel mediaViewModel, String str, td.d_2<? super MediaLoadAudios> completion) {
        super(completion);
        this.this$0 = mediaViewModel;
        this.$chatId = str;
    }

    @Override
    public final td.d_2<qd.i_2> o(Object obj, td.d_2<?> completion) {
        // A new instance per launch, so each call keeps its own chat id.
        return (td.d_2<qd.i_2>) (td.d_2) new MediaLoadAudios(this.this$0, this.$chatId, (td.d_2) completion);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((MediaLoadAudios) o(obj, (td.d_2) obj2)).r(qd.i_2.a);
    }

    @Override
    public final Object r(Object obj) {
        // rethrows if resumed with a failure
        androidx.lifecycle.l_2.m(obj);
        // Raised before the query and lowered after it. If the query throws, the flag stays true.
        this.this$0.loading.postValue(Boolean.TRUE);
        MutableLiveData liveData = this.this$0.audiosData;
        String str = this.$chatId;
        liveData.postValue(this.this$0.repo.audios(str, 125));
        this.this$0.loading.postValue(Boolean.FALSE);
        return qd.i_2.a;
    }
}
