/*
 * Shared dialog button listener that cancels the dialog, whichever button was pressed.
 */
package app.callbacks;

import android.content.DialogInterface;


public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
