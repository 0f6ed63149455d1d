// Stand-in for a callback lambda of com.permissionx.guolindev.request.InvisibleFragment (PermissionX), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package screens;

public final class PermissionResultAction {
    public final PermissionFragment fragment;
    public final Boolean granted;

    public PermissionResultAction(PermissionFragment fragment, Boolean granted) {
        this.fragment = fragment;
        this.granted = granted;
    }
}
