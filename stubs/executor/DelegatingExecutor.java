// Stand-in for androidx.work.impl.utils.SerialExecutorImpl (WorkManager; the work is done by it), named as the copied library code in app/concurrent/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package executor;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;

public final class DelegatingExecutor extends SerialExecutorImpl {
    public DelegatingExecutor(Executor executor) {
        super(executor);
    }
}
