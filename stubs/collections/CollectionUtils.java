// Stand-in for kotlin.collections.CollectionsKt.toList (Kotlin stdlib; the work is done by it), named as the copied library code in parameters/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
