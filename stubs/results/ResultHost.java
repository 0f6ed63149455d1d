// Stand-in for com.permissionx.guolindev.request.InvisibleFragment (PermissionX), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package results;

public abstract class ResultHost {
    public static final int DEFAULT_STATE = 0;

    public abstract void post(ResultAction action);
}
