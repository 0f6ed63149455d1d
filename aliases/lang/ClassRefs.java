// Alias: the decompiled code's name for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass.
package lang;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ClassRefs {
    protected ClassRefs() {
    }

    public static <T> KClass<T> of(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
