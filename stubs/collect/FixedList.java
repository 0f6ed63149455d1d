// Stand-in for com.google.common.collect.ImmutableList (Guava, bundled with ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package collect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FixedList {
    private FixedList() {
    }

    public static List wrap(Object[] elements, int length) {
        return Collections.unmodifiableList(Arrays.asList(elements).subList(0, length));
    }
}
