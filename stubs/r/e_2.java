// Stand-in for androidx.collection.LruCache (androidx.collection; c = put, the work is done by it), named as the copied library code in app/core/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package r;

import androidx.collection.LruCache;

public class e_2<K, V> extends LruCache<K, V> {
    public e_2(int maxSize) {
        super(maxSize);
    }

    public final V c(K key, V value) {
        return put(key, value);
    }
}
