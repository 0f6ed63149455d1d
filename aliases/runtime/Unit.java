// Alias: the decompiled code's name for kotlin.Unit. The first commit uses this name on many lines;
// resolving it here keeps those lines as they are, and the work is done by kotlin.Unit.
package runtime;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
