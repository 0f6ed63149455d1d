// Stand-in for androidx.work.impl.utils.taskexecutor.TaskExecutor (WorkManager), named as the copied library code in app/concurrent/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package app.concurrent;

public interface ThreadExecutor {
    void execute(Runnable command);
}
