/*
 * Loads one chat's audio items from MediaViewModel's repository into its audiosData LiveData,
 * raising and lowering the view model's loading flag around the call.
 */
package app.favorites;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that loads the saved audio items (media type 125) of one chat's app.
 */
@DebugMetadata(c = "com.app.unseen.viewModels.MediaViewModel$loadAudios$1", f = "MediaViewModel.kt", l = {}, m = "invokeSuspend")
public final class MediaLoadAudios extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $chatId;
    public final MediaViewModel this$0;

    public MediaLoadAudios(MediaViewModel mediaViewModel, String chatId, Continuation<? super MediaLoadAudios> completion) {
        super(2, (Continuation) completion);
        this.this$0 = mediaViewModel;
        this.$chatId = chatId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MediaLoadAudios(this.this$0, this.$chatId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MediaLoadAudios) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // rethrows if resumed with a failure
        ResultKt.throwOnFailure(result);
        // Set before the query, and MediaViewModel has one loading flag for all media categories.
        this.this$0.loading.postValue(Boolean.TRUE);
        // audios runs on whatever thread runs this body, and its list replaces the whole
        // audiosData value. If it throws, the next line is skipped and loading keeps true.
        this.this$0.audiosData.postValue(this.this$0.repo.audios(this.$chatId, 125));
        // postValue keeps only the latest pending value, so if this runs before the main thread
        // handles the true post, observers see only false.
        this.this$0.loading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
