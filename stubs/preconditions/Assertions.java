// Stand-in for com.google.android.exoplayer2.util.Assertions (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package preconditions;

public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
