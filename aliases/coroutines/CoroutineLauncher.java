// Alias: another of the decompiled code's names for kotlinx.coroutines' launch; async.Launchers does the work.
package coroutines;

public final class CoroutineLauncher extends async.Launchers {
    private CoroutineLauncher() {
    }
}
