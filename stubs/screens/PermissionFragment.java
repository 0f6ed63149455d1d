// Stand-in for com.permissionx.guolindev.request.InvisibleFragment (PermissionX), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package screens;

public abstract class PermissionFragment {
    public static final int REQUEST_FLAGS = 0;

    public abstract void runAction(Object action);
}
