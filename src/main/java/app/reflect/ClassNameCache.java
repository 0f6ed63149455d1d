package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.reflect.KClass;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches each KClass's JVM class name so repeated lookups skip resolving it again.
 */
public final class ClassNameCache {

    // JVM class names already resolved, keyed by class reference
    public static final ConcurrentHashMap<KClass<?>, String> cache = new ConcurrentHashMap<>();

    public static final String getClassName(KClass<?> type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        String name = cache.get(type);
        // Concurrent misses for one type may each resolve and store before either sees the other's
        // entry.
        if (name == null) {
            name = JvmClassMappingKt.getJavaClass(type).getName();
            cache.put(type, name);
        }
        return name;
    }
}
