/*
 * One click listener serves three screens, picked by the action code given with the target. Code 0
 * closes the favorites activity, and code 1 starts a purchase through the billing wrapper held by
 * the pro-version activity's settings. Any other code has the message options sheet hand its
 * card's message to the listener and then dismiss itself. The target must be the type its code
 * expects, or the cast in onClick throws ClassCastException.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import billing.BillingClientWrapper;
import app.ui.MessageOptionsSheet;
import listeners.ChatListener;
import app.model.UserMessagesCard;
import purchase.ProVersionViewModel;

import com.app.unseen.ui.FavoriteMessagesActivity;
import com.app.unseen.ui.ProVersionActivity;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 or 1 falls to the options-sheet
     * branch.
     */
    public final int action;
    /**
     * Cast in onClick to FavoriteMessagesActivity, ProVersionActivity or MessageOptionsSheet,
     * following action.
     */
    public final Object target;

    public ActionClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Activity favoritesActivity = (FavoriteMessagesActivity) this.target;
                Intrinsics.checkNotNullParameter(favoritesActivity, "this$0");
                favoritesActivity.finish();
                return;
            case 1:
                ProVersionActivity proActivity = (ProVersionActivity) this.target;
                Intrinsics.checkNotNullParameter(proActivity, "this$0");
                ProVersionViewModel appSettings = proActivity.getAppSettings();
                Objects.requireNonNull(appSettings);
                BillingClientWrapper billingClientWrapper = appSettings.billingWrapper;
                // When no billing wrapper has been set, the click does nothing.
                if (billingClientWrapper != null) {
                    billingClientWrapper.getClient().purchase(proActivity, "unseen_ads_removal");
                    return;
                }
                return;
            default:
                MessageOptionsSheet optionsSheet = (MessageOptionsSheet) this.target;
                Intrinsics.checkNotNullParameter(optionsSheet, "this$0");
                ChatListener messagesListener = optionsSheet.listener;
                // Both sheet properties must be set before the click; a null one throws before
                // showMessage runs, so the sheet stays open.
                if (messagesListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                UserMessagesCard userMessagesCard = optionsSheet.userMessagesCard;
                if (userMessagesCard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userMessagesCard");
                    throw null;
                }
                messagesListener.showMessage(userMessagesCard.msg);
                // The sheet is dismissed only after the listener has received the message.
                optionsSheet.dismiss();
                return;
        }
    }
}
