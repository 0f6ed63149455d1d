// Stand-in for a callback lambda of com.permissionx.guolindev.request.InvisibleFragment (PermissionX), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package screens;

public final class RetryAction {
    public final PermissionFragment fragment;

    public RetryAction(PermissionFragment fragment) {
        this.fragment = fragment;
    }
}
