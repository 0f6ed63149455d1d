// Alias: the decompiled code's name for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass.
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static <T> KClass<T> of(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
