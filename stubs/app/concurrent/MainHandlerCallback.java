// Stand-in for the main-thread Executor of androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor (WorkManager), named as the copied library code in app/concurrent/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package app.concurrent;

public final class MainHandlerCallback {
    public final MainThreadExecutor owner;

    public MainHandlerCallback(MainThreadExecutor owner) {
        this.owner = owner;
    }
}
