/*
 * Dialog button handler that deletes the message shown in its MessageOptionsSheet through the
 * sheet's ChatListener, passing the card id, and then dismisses the dialog. Both fields are read
 * at click time, so setup must already have run on the sheet. Otherwise Kotlin's
 * uninitialized-property exception is thrown before anything is deleted.
 */
package app.ui;

import android.content.DialogInterface;

import listeners.ChatListener;

import app.model.UserMessagesCard;

import kotlin.jvm.internal.Intrinsics;

public final class MessageActionListener implements DialogInterface.OnClickListener {
    public final MessageOptionsSheet owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final MessageOptionsSheet sheet = this.owner;

        Intrinsics.checkNotNullParameter(sheet, "this$0");
        final ChatListener chatListener = sheet.listener;
        if (chatListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        UserMessagesCard userMessagesCard = sheet.userMessagesCard;
        if (userMessagesCard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userMessagesCard");
            throw null;
        }
        chatListener.deleteMessage(userMessagesCard.id);
        dialog.dismiss();
    }

    public MessageActionListener(final MessageOptionsSheet owner) {
        this.owner = owner;
    }
}
