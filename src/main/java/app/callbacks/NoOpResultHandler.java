package app.callbacks;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared one-argument callback that ignores its argument after the cast to InterstitialAd. An argument of
 * another type throws ClassCastException.
 */
public final class NoOpResultHandler extends Lambda implements Function1 {
    public NoOpResultHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((InterstitialAd) obj, "it");
        return Unit.INSTANCE;
    }

    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();
}
