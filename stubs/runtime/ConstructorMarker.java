// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (Kotlin stdlib; never made, only passed as null), named as the copied library code in parameters/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package runtime;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
