// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (play-services-tasks), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package tasks;

public final class TaskCompletionSource {
    private final TaskImpl task = new TaskImpl();

    public void setResult(Object result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object result) {
        return task.trySet(result, null);
    }

    public void setException(Exception exception) {
        if (!trySetException(exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /**
     * Null is accepted here and yields a successful task; play-services-tasks throws
     * NullPointerException.
     */
    public boolean trySetException(Exception exception) {
        return task.trySet(null, exception);
    }
}
