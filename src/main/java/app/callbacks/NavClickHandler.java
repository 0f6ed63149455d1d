/*
 * One click listener handles three cases chosen by action. Code 0 opens the navigation drawer held
 * in the drawer binding, and code 1 sends the viewer activity back. Any other value dismisses the
 * permission dialog and launches the notification-listener settings screen through the dialog's
 * launcher. The target's type must match the action, or the cast throws.
 */
package app.callbacks;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.chat.binding.DrawerLayoutBinding;
import app.ui.PermissionDialog;

import com.app.unseen.ui.ViewerActivity;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;
import kotlin.jvm.internal.Intrinsics;

public final class NavClickHandler implements View.OnClickListener {
    /**
     * Selects the branch; values other than 0 and 1 go to the permission-dialog branch.
     */
    public final int action;
    public final Object target;

    public NavClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DrawerLayoutBinding drawerBinding = (DrawerLayoutBinding) this.target;
                Intrinsics.checkNotNullParameter(drawerBinding, "$this_apply");
                DrawerLayout drawerLayout = drawerBinding.drawerEnd;

                // If the layout has no drawer with gravity START, the click throws
                // IllegalArgumentException instead of doing nothing.
                int gravity = Gravity.START;
                // The drawer is found by its view id, not by gravity; gravity appears only in the
                // exception message.
                View drawerView = drawerLayout.findViewById(R.id.navigationView);
                if (drawerView == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
                }
                drawerLayout.openDrawer(drawerView);
                return;
            case 1:
                ViewerActivity viewerActivity = (ViewerActivity) this.target;
                Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
                viewerActivity.onBackPressed();
                return;
            default:
                PermissionDialog permissionDialog = (PermissionDialog) this.target;
                Intrinsics.checkNotNullParameter(permissionDialog, "this$0");
                // The dialog is dismissed first, and then the settings screen is launched with the
                // launcher the dialog holds.
                permissionDialog.dismiss();
                permissionDialog.permissionLauncher.launch(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                return;
        }
    }
}
