// Stand-in for com.google.common.collect.Ordering (Guava, bundled with ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package collect;

import java.util.Comparator;

public abstract class Ordering<T> implements Comparator<T> {
}
