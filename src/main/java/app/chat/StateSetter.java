package app.chat;

import ads.NativeAdData;
import core.Unit;
import functions.BooleanCallback;
import lambdas.ArityLambdaBase;
import runtime.Checks;

/**
 * Stores a loaded native ad on the given ad view holder. A null ad fails the parameter check.
 */
public final class StateSetter extends ArityLambdaBase implements BooleanCallback<NativeAdData, Unit> {
    public final ChatDetailAdapter.ViewHolder.AdViewHolder target;

    @Override
    public final Unit invoke(NativeAdData ad) {
        Checks.checkParameterNotNull(ad, "it");
        this.target.nativeAd = ad;
        return Unit.INSTANCE;
    }

    public StateSetter(ChatDetailAdapter.ViewHolder.AdViewHolder adViewHolder) {
        super(1);
        this.target = adViewHolder;
    }
}
