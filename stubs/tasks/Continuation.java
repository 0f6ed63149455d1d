// Stand-in for com.google.android.gms.tasks.Continuation (play-services-tasks), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package tasks;

public interface Continuation {
    Object onTaskComplete(Task task) throws Exception;
}
