// Stand-in for a callback lambda of com.permissionx.guolindev.request.InvisibleFragment (PermissionX), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package results;

public final class ResultAction {
    public final ResultHost host;

    public ResultAction(ResultHost host) {
        this.host = host;
    }
}
