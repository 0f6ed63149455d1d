package app.callbacks;

import checks.Checks;

import com.app.unseen.ui.MainActivity;

import functions.BooleanCallback;

import lambdas.ArityLambdaBase;

import unit.Unit;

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
    public final Object setState(Object obj) {
        ads.LoadedAd loadedAd = (ads.LoadedAd) obj;
        Checks.checkNotNullParameter(loadedAd, "it");
        this.activity.adHelper = loadedAd;
        return Unit.INSTANCE;
    }
}
