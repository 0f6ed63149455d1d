package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.chat.binding.DrawerLayoutBinding;
import app.ui.PermissionDialog;

import com.app.unseen.ui.ViewerActivity;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * action picks the target type: 0 expects a DrawerLayoutBinding, 1 a ViewerActivity, and anything
 * else a PermissionDialog.
 */
public final class NavClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public NavClickHandler(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DrawerLayoutBinding $this_apply = (DrawerLayoutBinding) this.target;
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                DrawerLayout drawerLayout = $this_apply.drawerEnd;

                // If the layout has no drawer with gravity 8388611, the click throws
                // IllegalArgumentException instead of doing nothing.
                int i2 = 8388611;
                View drawerView = drawerLayout.findViewById(R.id.navigationView);
                if (drawerView == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity " + i2);
                }
                drawerLayout.openDrawer(drawerView);
                return;
            case 1:
                ViewerActivity this$0 = (ViewerActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                return;
            default:
                // The dialog's own call runs before the settings screen is launched through
                // permissionLauncher.
                PermissionDialog this$02 = (PermissionDialog) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dismiss();
                this$02.permissionLauncher.launch(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                return;
        }
    }
}
