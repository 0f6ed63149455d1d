// Stand-in for kotlin.reflect.KClass (Kotlin stdlib), named as the copied library code in app/reflect/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package reflection;

import kotlin.reflect.KClass;

public interface ClassReference<T> extends KClass<T> {
}
