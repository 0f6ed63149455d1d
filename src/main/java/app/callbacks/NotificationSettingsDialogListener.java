/*
 * Dialog button listener that, whichever button is pressed, dismisses the dialog and opens the
 * system notification-listener settings from the main activity.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.app.unseen.ui.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public NotificationSettingsDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Dismissed first, so the dialog is closed before the settings screen starts.
        dialog.dismiss();
        mainActivity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
    }
}
