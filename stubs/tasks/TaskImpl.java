// Stand-in for com.google.android.gms.tasks.zzw, the Task that TaskCompletionSource and Tasks hand out (play-services-tasks), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package tasks;

public final class TaskImpl extends Task {
    boolean complete;
    Object result;
    Exception exception;

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        // Returns null before completion or after failure; play-services-tasks throws
        // IllegalStateException or RuntimeExecutionException there.
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    synchronized boolean trySet(Object result, Exception exception) {
        if (complete) {
            return false;
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        return true;
    }
}
