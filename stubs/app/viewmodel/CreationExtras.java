// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle-viewmodel), named as the copied library code in app/viewmodel/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
