package app.callbacks;

/**
 * Shared zero-argument callback that does nothing; SplashNativeAdLoader passes it as the final
 * argument to loadNativeAdWithCallback.
 */
public final class NativeAdNoOpAction extends be.j_2 implements ae.a_2 {
    public NativeAdNoOpAction() {
        super(0);
    }

    @Override
    public final Object d() {
        return qd.i_2.a;
    }

    public static final NativeAdNoOpAction INSTANCE = new NativeAdNoOpAction();
}
