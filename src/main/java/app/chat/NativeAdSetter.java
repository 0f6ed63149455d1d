/*
 * Kotlin function object that stores the NativeAd it is called with in the nativeAd field of the
 * ad view holder fixed at construction, then returns Unit.
 */
package app.chat;

import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdSetter extends Lambda<Unit> implements Function1<NativeAd, Unit> {
    public final ChatDetailAdapter.ViewHolder.AdViewHolder target;

    @Override
    public final Unit invoke(NativeAd ad) {
        Intrinsics.checkNotNullParameter(ad, "it");
        this.target.nativeAd = ad;
        return Unit.INSTANCE;
    }

    public NativeAdSetter(ChatDetailAdapter.ViewHolder.AdViewHolder adViewHolder) {
        // Arity 1 matches the single NativeAd argument of invoke.
        super(1);
        this.target = adViewHolder;
    }
}
