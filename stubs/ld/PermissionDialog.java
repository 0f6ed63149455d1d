// Stand-in for PermissionX's RationaleDialog (com.permissionx.guolindev.dialog), named as the merged library code in app/chat/RatingClickListener names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package ld;

import android.app.Dialog;
import android.content.Context;

public abstract class PermissionDialog extends Dialog {
    protected PermissionDialog(Context context) {
        super(context);
    }
}
