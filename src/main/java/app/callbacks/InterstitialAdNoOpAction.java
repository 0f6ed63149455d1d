package app.callbacks;

/**
 * Shared zero-argument callback that does nothing; SplashInterstitialLoader passes it as the first
 * callback to loadInterstitial.
 */
public final class InterstitialAdNoOpAction extends be.j_2 implements ae.a_2 {
    public InterstitialAdNoOpAction() {
        super(0);
    }

    @Override
    public final Object d() {
        return qd.i_2.a;
    }

    public static final InterstitialAdNoOpAction INSTANCE = new InterstitialAdNoOpAction();
}
