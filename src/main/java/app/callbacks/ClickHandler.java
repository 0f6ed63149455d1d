/*
 * Routes a view click to one of four actions chosen by kind, each acting on the object held in
 * target. The actions close the media screen, close the pro-version screen, leave the splash
 * screen once the privacy policy is accepted, or apply a favorites action from the message options
 * sheet. The constructor fixes both fields, and onClick casts target to the type its kind expects,
 * so a mismatched pair throws ClassCastException on the first click.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import listeners.ChatListener;

import com.app.unseen.adUtils.AdUtils;
import com.app.unseen.ui.MainActivity;
import com.app.unseen.ui.MediaActivity;
import com.app.unseen.ui.ProVersionActivity;
import com.app.unseen.ui.SplashActivity;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import java.util.Objects;

import app.model.UserMessagesCard;
import app.ui.MessageOptionsSheet;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    // Selects which click action runs.
    public final int kind;
    /**
     * The object the action works on; its runtime type must match kind, because onClick casts it
     * without checking.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Kinds 0, 1 and 2 have their own cases; every other value, negative or above 2, falls to
        // the default and treats target as the message options sheet.
        switch (kind) {
            case 0:
                MediaActivity mediaActivity = (MediaActivity) target;
                Intrinsics.checkNotNullParameter(mediaActivity, "this$0");
                mediaActivity.finish();
                return;
            case 1:
                ProVersionActivity proVersionActivity = (ProVersionActivity) target;
                Intrinsics.checkNotNullParameter(proVersionActivity, "this$0");
                proVersionActivity.finish();
                // Checked after finish(): when this screen was the root of its task, MainActivity
                // is started so the user goes on to the main screen instead of the task ending
                // with this screen.
                if (proVersionActivity.isTaskRoot()) {
                    proVersionActivity.startActivity(new Intent(proVersionActivity, MainActivity.class));
                    return;
                }
                return;
            case 2:
                SplashActivity splashActivity = (SplashActivity) target;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // An absent PrivacyPolicyCheck key reads as false, so until it is stored as true
                // the click only shows the snackbar below.
                if (splashActivity.getPrefs().preferences.getBoolean("PrivacyPolicyCheck", false)) {
                    storage.AppPreferences prefs = splashActivity.getPrefs();
                    Objects.requireNonNull(prefs);
                    AdUtils.logDebug("setAlreadyOpen: true", "TESTING");
                    // Stores alreadyOpen as true before the next screen opens and the splash
                    // finishes.
                    prefs.editor.putBoolean("alreadyOpen", true);
                    prefs.editor.apply();
                    prefs.editor.commit();
                    splashActivity.openNextScreen();
                    splashActivity.finish();
                    return;
                }
                // The snackbar is anchored on the clicked view, so a null view throws here instead
                // of the privacy_check message being shown.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                String string = splashActivity.getString(R.string.privacy_check);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.privacy_check)");
                app.ui.helpers.ExFunctionsKt.showSnackbar(view, string);
                return;
            default:
                MessageOptionsSheet messageOptionsSheet = (MessageOptionsSheet) target;
                Intrinsics.checkNotNullParameter(messageOptionsSheet, "this$0");
                int mode = messageOptionsSheet.mode;
                // Mode 1 adds the chat to the favorites and mode 2 removes it. Any other mode only
                // dismisses the sheet. A missing listener or card throws before anything is
                // called.
                if (mode != 1) {
                    if (mode == 2) {
                        ChatListener chatListener = messageOptionsSheet.listener;
                        if (chatListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("listener");
                            throw null;
                        }
                        UserMessagesCard userMessagesCard = messageOptionsSheet.userMessagesCard;
                        if (userMessagesCard == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userMessagesCard");
                            throw null;
                        }
                        chatListener.removeFromFavorites(userMessagesCard);
                    }
                } else {
                    ChatListener chatListener = messageOptionsSheet.listener;
                    if (chatListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    UserMessagesCard userMessagesCard = messageOptionsSheet.userMessagesCard;
                    if (userMessagesCard == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userMessagesCard");
                        throw null;
                    }
                    chatListener.addToFavorites(userMessagesCard);
                }
                // Reached after the favorites call for modes 1 and 2; if that call or the listener
                // and card checks throw, the sheet stays open.
                messageOptionsSheet.dismiss();
                return;
        }
    }
}
