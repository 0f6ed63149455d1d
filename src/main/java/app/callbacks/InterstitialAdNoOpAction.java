/*
 * Shared zero-argument callback that does nothing; SplashInterstitialLoader passes it to
 * loadInterstitial.
 */
package app.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialAdNoOpAction extends Lambda implements Function0 {
    public InterstitialAdNoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    /**
     * A single instance is reused because the callback holds no state.
     */
    public static final InterstitialAdNoOpAction INSTANCE = new InterstitialAdNoOpAction();
}
