package app.core;

public final class MemoryCache {
    public static final MemoryCache INSTANCE = new MemoryCache();
    public final r.e_2<String, r2.h_2> cache = new r.e_2<>(20);

    public final void put(String url, r2.h_2 value) {
        // Null URLs are ignored, so nothing is ever cached under a null key.
        if (url == null) {
            return;
        }
        cache.c(url, value);
    }
}
