/*
 * Callback that receives a loaded NativeAd and stores it on the MainActivity held since
 * construction, so the activity can use that ad later.
 */
package app.callbacks;

import com.app.unseen.ui.MainActivity;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityStateLambda extends Lambda implements Function1 {
    public final MainActivity activity;

    public ActivityStateLambda(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        NativeAd loadedAd = (NativeAd) obj;
        Intrinsics.checkNotNullParameter(loadedAd, "it");
        // Overwrites any ad stored earlier. A null argument fails the check above before anything
        // is stored.
        this.activity.preloadedNativeAd = loadedAd;
        return Unit.INSTANCE;
    }
}
