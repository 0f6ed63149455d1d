// Stand-in for com.google.android.gms.tasks.Tasks (play-services-tasks), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package tasks;

public final class Tasks {
    private Tasks() {
    }

    public static Task forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.trySet(result, null);
        return task;
    }
}
