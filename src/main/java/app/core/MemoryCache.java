/*
 * Holds one shared LRU cache of at most 20 Lottie compositions keyed by URL, and put skips null
 * URLs without storing anything.
 */
package app.core;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

public final class MemoryCache {
    public static final MemoryCache INSTANCE = new MemoryCache();
    public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

    public final void put(String url, LottieComposition value) {
        if (url == null) {
            return;
        }
        cache.put(url, value);
    }
}
