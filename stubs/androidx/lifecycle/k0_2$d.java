// Stand-in for the initializer { SavedStateHandlesVM() } lambda of androidx.lifecycle.SavedStateHandleSupport (lifecycle-viewmodel-savedstate), named as the copied library code in app/viewmodel/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class k0_2$d implements Function1<Object, ViewModel> {
    public static final k0_2$d v = new k0_2$d();

    private k0_2$d() {
    }

    @Override
    public ViewModel invoke(Object extras) {
        return new SavedStateHandlesVM();
    }
}
