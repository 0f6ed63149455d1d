// Stand-in for androidx.work.Logger (WorkManager; the work is done by it), named as the copied library code in constraints/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package logging;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        androidx.work.Logger.get().debug(tag, message);
    }
}
