package app.callbacks;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared one-argument callback that ignores its argument after the cast to InterstitialAd. An argument of
 * another type throws ClassCastException.
 */
public final class NoOpResultHandler extends be.j_2 implements ae.l_2 {
    public NoOpResultHandler() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        Intrinsics.checkNotNullParameter((InterstitialAd) obj, "it");
        return qd.i_2.a;
    }

    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();
}
