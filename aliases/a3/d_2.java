// Alias: the decompiled code's name for kotlin.jvm.internal.Intrinsics. The first commit uses this name on many lines;
// resolving it here keeps those lines as they are, and the work is done by kotlin.jvm.internal.Intrinsics.
package a3;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    private d_2() {
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void s(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
