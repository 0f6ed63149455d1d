// Alias: another of the decompiled code's names for kotlin.jvm.internal.Intrinsics; intrinsics.Checks does the work.
package a3;

public final class Checks extends intrinsics.Checks {
    private Checks() {
    }
}
