/*
 * Click listener whose kind chooses one of four actions: close the chat detail screen, open the
 * privacy policy from the purchase screen, toggle the viewer's controls, or dismiss the permission
 * dialog. target must be of the type that the chosen branch casts to.
 */
package app.callbacks;

import android.view.View;

import com.app.unseen.ui.ChatDetailActivity;
import com.app.unseen.ui.ProVersionActivity;
import com.app.unseen.ui.ViewerActivity;

import app.ui.PermissionDialog;
import app.ui.helpers.ExFunctionsKt;

public final class ViewClickListener implements View.OnClickListener {

    public final Object target;

    /**
     * Values 0 to 2 select the first three branches; any other value treats target as a
     * PermissionDialog.
     */
    public final int kind;

    public ViewClickListener (Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick (View v) {
        switch (kind) {
            case 0: {
                ChatDetailActivity chatActivity = (ChatDetailActivity) target;
                chatActivity.finish();
                return;
            }

            case 1: {
                ProVersionActivity proActivity = (ProVersionActivity) target;
                ExFunctionsKt.openPrivacyPolicy(proActivity);
                return;
            }

            case 2: {
                ViewerActivity viewerActivity = (ViewerActivity) target;
                View toolbar = viewerActivity.getBinding().controlsLayout;
                boolean visible = false;
                if (viewerActivity.getBinding().controlsLayout.getVisibility() == View.VISIBLE) {
                    visible = true;
                }
                // Only VISIBLE counts as shown. A layout that is GONE or INVISIBLE becomes
                // VISIBLE, and a visible one becomes GONE rather than INVISIBLE.
                toolbar.setVisibility(!visible ? View.VISIBLE : View.GONE);
                return;
            }

            default: {
                PermissionDialog permissionDialog = (PermissionDialog) target;
                permissionDialog.dismiss();
                return;
            }

        }

    }
}
