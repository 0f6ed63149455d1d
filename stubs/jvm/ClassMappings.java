// Stand-in for kotlin.jvm.JvmClassMappingKt.getJavaClass (Kotlin stdlib; the work is done by it), named as the copied library code in app/reflect/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package jvm;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassMappings {
    private ClassMappings() {
    }

    public static <T> Class<T> javaClassOf(KClass<T> type) {
        return JvmClassMappingKt.getJavaClass(type);
    }
}
