// Alias: another of the decompiled code's names for kotlinx.coroutines' launch; async.Launchers does the work.
package scope;

public final class Launcher extends async.Launchers {
    private Launcher() {
    }
}
