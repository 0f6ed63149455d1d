package app.callbacks;

import com.app.unseen.ui.MainActivity;

import com.google.android.gms.ads.nativead.NativeAd;

import unit.Unit;
import checks.Checks;
import functions.BooleanCallback;
import lambdas.ArityLambdaBase;

/**
 * An arity-1 callback that stores a loaded ad on the activity. A null ad fails the parameter
 * check.
 */
public final class ActivityStateLambda extends ArityLambdaBase implements BooleanCallback {
    public final MainActivity activity;

    public ActivityStateLambda(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        NativeAd loadedAd = (NativeAd) obj;
        Checks.checkNotNullParameter(loadedAd, "it");
        this.activity.preloadedNativeAd = loadedAd;
        return Unit.INSTANCE;
    }
}
