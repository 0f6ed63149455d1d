// Alias: the decompiled code's name for kotlin.Unit. The first commit uses this name on many lines;
// resolving it here keeps those lines as they are, and the work is done by kotlin.Unit.
package qd;

public final class i_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private i_2() {
    }
}
