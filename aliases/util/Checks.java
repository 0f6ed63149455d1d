// Alias: another of the decompiled code's names for kotlin.jvm.internal.Intrinsics; intrinsics.Checks does the work.
package util;

public final class Checks extends intrinsics.Checks {
    private Checks() {
    }
}
