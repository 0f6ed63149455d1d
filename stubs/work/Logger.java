// Stand-in for androidx.work.Logger (WorkManager; the work is done by it), named as the copied library code in app/constraints/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package work;

public final class Logger {
    private Logger() {
    }

    public static String tagWithPrefix(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
