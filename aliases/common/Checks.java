// Alias: another of the decompiled code's names for kotlin.jvm.internal.Intrinsics; intrinsics.Checks does the work.
package common;

public final class Checks extends intrinsics.Checks {
    private Checks() {
    }
}
