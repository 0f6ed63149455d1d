// Alias: the decompiled code's name for koin-android's getKoinScope.
package di;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class FragmentScopes {
    private FragmentScopes() {
    }

    public static Scope getScope(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }
}
