// Alias: the decompiled code's name for koin-android's getKoinScope.
package extensions;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public class Extensions {
    protected Extensions() {
    }

    public static Scope containerOf(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }
}
