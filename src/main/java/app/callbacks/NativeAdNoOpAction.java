package app.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared zero-argument callback that does nothing; SplashNativeAdLoader passes it as the final
 * argument to loadNativeAdWithCallback.
 */
public final class NativeAdNoOpAction extends Lambda implements Function0 {
    public NativeAdNoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public static final NativeAdNoOpAction INSTANCE = new NativeAdNoOpAction();
}
