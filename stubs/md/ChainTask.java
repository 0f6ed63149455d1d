// Stand-in for PermissionX's ChainTask (com.permissionx.guolindev.request), named as the merged library code in app/chat/RatingClickListener names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package md;

public interface ChainTask {
    // finish
    void c();
}
