/*
 * Shared click listener whose int kind selects one of six actions and also fixes the real type of
 * target. On the chat detail screen it clears the message selection, resets the header and opens
 * the messaging app named by the activity's ticker. Elsewhere it opens the purchase screen behind
 * a tap guard, shows the privacy policy, closes settings with a cancelled result, shares the
 * viewer's current file by MIME type, or closes the rate dialog. Missing apps, failed app launches
 * and unusable files are reported with a snackbar or toast.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.app.unseen.ui.ChatDetailActivity;
import com.app.unseen.ui.MainActivity;
import com.app.unseen.ui.ProVersionActivity;
import com.app.unseen.ui.SettingsActivity;
import com.app.unseen.ui.ViewerActivity;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import app.chat.binding.RecyclerPanelBinding;
import app.ui.RateUsDialog;
import kotlin.jvm.functions.Function0;
import app.ui.helpers.ExFunctionsKt;
import androidx.recyclerview.selection.SelectionTracker;
import runnables.ViewEnableRunnable;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Each instance is bound to one target and one kind at construction, so a single class serves six
 * kinds of button without subclasses.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * The object the chosen branch acts on. Its runtime type must match kind, or the cast in that
     * branch throws ClassCastException.
     */
    public final Object target;

    /**
     * 0 is chat detail, 1 the main screen, 2 the purchase screen, 3 settings and 4 the viewer. Any
     * other value is treated as the rate dialog.
     */
    public final int kind;

    public MultiActionClickListener (Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The clicked view v is used only by kind 1; every other branch acts on target alone.
     */
    @Override
    public final void onClick (View v) {
        switch (kind) {
            case 0: {
                ChatDetailActivity chatActivity = (ChatDetailActivity) target;
                // The selection is dropped before leaving for the other app. The header is then
                // reset by hand to the same contact-name state that SelectionCountObserver shows
                // for an empty selection.
                SelectionTracker tracker = chatActivity.selectionTracker;
                if (tracker != null) {
                    tracker.clearSelection();
                }

                RecyclerPanelBinding binding = chatActivity.getBinding();
                binding.statusText.setText(chatActivity.contactName);
                binding.imageView.setVisibility(View.GONE);
                // A switch on a null String throws NullPointerException, so a missing ticker skips
                // the launch entirely. An unknown package value matches no case and also does
                // nothing.
                if (chatActivity.ticker != null) {
                    switch (chatActivity.ticker) {
                        // Case labels are package names compared with String.equals, so the ticker
                        // must match exactly, including letter case.
                        case "com.whatsapp":
                            // Each case follows the same pattern: check that the package is
                            // installed, then try to start it. On any exception it logs and shows
                            // the unavailable snackbar on the reply button. An uninstalled package
                            // gets the not-installed snackbar instead.
                            if (chatActivity.appChecker.isAppInstalled(chatActivity, "com.whatsapp")) {
                                try {
                                    Intent intent = chatActivity.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                                    // getLaunchIntentForPackage returns null when the package has
                                    // no launcher entry. requireNonNull turns that into an
                                    // exception caught below, so the user sees the unavailable
                                    // message.
                                    Objects.requireNonNull(intent);
                                    chatActivity.startActivity(intent);


                                } catch (Exception exception) {
                                    Button btnReply = chatActivity.getBinding().replyToMessage;
                                    String feature = chatActivity.getString(R.string.this_feature_is_unavailable);
                                    ExFunctionsKt.showSnackbar(btnReply, feature);
                                    Log.e("ChatDetail", "Whatsapp::" + exception);
                                }
                            } else {
                                // The install check runs before any launch attempt, so an absent
                                // package shows app_not_installed and never reaches the catch.
                                Button btnReply = chatActivity.getBinding().replyToMessage;
                                String message = chatActivity.getString(R.string.app_not_installed);
                                ExFunctionsKt.showSnackbar(btnReply, message);
                            }
                            break;
                        case "com.imo.android.imoim":
                            if (chatActivity.appChecker.isAppInstalled(chatActivity, "com.imo.android.imoim")) {
                                try {
                                    // The Intent copy constructor throws on a null launch intent.
                                    // That failure lands in the same catch as a failed start.
                                    Intent intent = new Intent(chatActivity.getPackageManager().getLaunchIntentForPackage("com.imo.android.imoim"));
                                    chatActivity.startActivity(intent);

                                } catch (Exception exception) {
                                    Log.e("ChatDetail", "Imo::" + exception);
                                    Button btnReply = chatActivity.getBinding().replyToMessage;
                                    String feature = chatActivity.getString(R.string.this_feature_is_unavailable);
                                    ExFunctionsKt.showSnackbar(btnReply, feature);
                                }
                            } else {
                                Button btnReply = chatActivity.getBinding().replyToMessage;
                                String message = chatActivity.getString(R.string.app_not_installed);
                                ExFunctionsKt.showSnackbar(btnReply, message);
                            }
                            break;
                        case "org.telegram.messenger":
                            if (chatActivity.appChecker.isAppInstalled(chatActivity, "org.telegram.messenger")) {
                                try {
                                    // This package is reached through a fixed deep-link URI with
                                    // ACTION_VIEW, not its launch intent. If no activity resolves
                                    // the URI, the ActivityNotFoundException goes to the catch.
                                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("tg://resolve?domain=examplechannel"));
                                    chatActivity.startActivity(intent);

                                } catch (Exception exception) {
                                    Log.e("ChatDetail", "Telegram::" + exception);
                                    Button btnReply = chatActivity.getBinding().replyToMessage;
                                    String feature = chatActivity.getString(R.string.this_feature_is_unavailable);
                                    ExFunctionsKt.showSnackbar(btnReply, feature);
                                }
                            } else {
                                Button btnReply = chatActivity.getBinding().replyToMessage;
                                String message = chatActivity.getString(R.string.app_not_installed);
                                ExFunctionsKt.showSnackbar(btnReply, message);
                            }
                            break;
                        case "com.facebook.orca":
                            if (chatActivity.appChecker.isAppInstalled(chatActivity, "com.facebook.orca")) {
                                try {
                                    // Same null guard as the first case: a missing launcher entry
                                    // becomes a caught exception instead of a startActivity call
                                    // with null.
                                    Intent intent = chatActivity.getPackageManager().getLaunchIntentForPackage("com.facebook.orca");
                                    Objects.requireNonNull(intent);

                                    chatActivity.startActivity(intent);
                                } catch (Exception exception) {
                                    Log.e("ChatDetail", "Messenger::" + exception);
                                    Button btnReply = chatActivity.getBinding().replyToMessage;
                                    String feature = chatActivity.getString(R.string.this_feature_is_unavailable);
                                    ExFunctionsKt.showSnackbar(btnReply, feature);
                                }
                            } else {
                                Button btnReply = chatActivity.getBinding().replyToMessage;
                                String message = chatActivity.getString(R.string.app_not_installed);
                                ExFunctionsKt.showSnackbar(btnReply, message);
                            }
                            break;
                        case "com.kakao.talk":
                            if (chatActivity.appChecker.isAppInstalled(chatActivity, "com.kakao.talk")) {
                                try {
                                    // Same copy-constructor pattern as above, so a null launch
                                    // intent also ends in the catch.
                                    Intent intent = new Intent(chatActivity.getPackageManager().getLaunchIntentForPackage("com.kakao.talk"));

                                    chatActivity.startActivity(intent);
                                } catch (Exception exception) {
                                    Log.e("ChatDetail", "Kakao::" + exception);
                                    Button btnReply = chatActivity.getBinding().replyToMessage;
                                    String feature = chatActivity.getString(R.string.this_feature_is_unavailable);
                                    ExFunctionsKt.showSnackbar(btnReply, feature);
                                }
                            } else {
                                Button btnReply = chatActivity.getBinding().replyToMessage;
                                String message = chatActivity.getString(R.string.app_not_installed);
                                ExFunctionsKt.showSnackbar(btnReply, message);
                            }
                            break;
                        case "com.viber.voip":
                            if (chatActivity.appChecker.isAppInstalled(chatActivity, "com.viber.voip")) {
                                try {
                                    // Like the earlier deep-link case, this uses ACTION_VIEW on a
                                    // fixed URI. An unresolved URI is caught and reported as
                                    // unavailable.
                                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("viber://pa/info?uri=publicaccounturi"));
                                    chatActivity.startActivity(intent);

                                } catch (Exception exception) {
                                    Log.e("ChatDetail", "Viber::" + exception);
                                    Button btnReply = chatActivity.getBinding().replyToMessage;
                                    String feature = chatActivity.getString(R.string.this_feature_is_unavailable);
                                    ExFunctionsKt.showSnackbar(btnReply, feature);
                                }
                            } else {
                                Button btnReply = chatActivity.getBinding().replyToMessage;
                                String message = chatActivity.getString(R.string.app_not_installed);
                                ExFunctionsKt.showSnackbar(btnReply, message);
                            }
                            break;
                        case "jp.naver.line.android":
                            if (chatActivity.appChecker.isAppInstalled(chatActivity, "jp.naver.line.android")) {
                                try {
                                    // Same copy-constructor launch as the earlier cases. A failure
                                    // here logs under its own tag before showing the unavailable
                                    // snackbar.
                                    Intent intent = new Intent(chatActivity.getPackageManager().getLaunchIntentForPackage("jp.naver.line.android"));

                                    chatActivity.startActivity(intent);
                                } catch (Exception exception) {
                                    Log.e("ChatDetail", "Line::" + exception);
                                    Button btnReply = chatActivity.getBinding().replyToMessage;
                                    String feature = chatActivity.getString(R.string.this_feature_is_unavailable);
                                    ExFunctionsKt.showSnackbar(btnReply, feature);
                                }
                            } else {
                                Button btnReply = chatActivity.getBinding().replyToMessage;
                                String message = chatActivity.getString(R.string.app_not_installed);
                                ExFunctionsKt.showSnackbar(btnReply, message);
                            }
                            break;
                        case "com.vkontakte.android":
                            if (chatActivity.appChecker.isAppInstalled(chatActivity, "com.vkontakte.android")) {
                                try {
                                    Intent intent = new Intent(chatActivity.getPackageManager().getLaunchIntentForPackage("com.vkontakte.android"));
                                    chatActivity.startActivity(intent);

                                } catch (Exception exception) {
                                    Log.e("ChatDetail", "VK::" + exception);
                                    Button btnReply = chatActivity.getBinding().replyToMessage;
                                    String feature = chatActivity.getString(R.string.this_feature_is_unavailable);
                                    ExFunctionsKt.showSnackbar(btnReply, feature);
                                }
                            } else {
                                Button btnReply = chatActivity.getBinding().replyToMessage;
                                String message = chatActivity.getString(R.string.app_not_installed);
                                ExFunctionsKt.showSnackbar(btnReply, message);
                            }
                            break;
                        case "com.instagram.android":
                            if (chatActivity.appChecker.isAppInstalled(chatActivity, "com.instagram.android")) {
                                try {
                                    // Last package in the switch. After its break the method
                                    // returns with the selection already cleared, whether or not
                                    // the launch worked.
                                    Intent intent = new Intent(chatActivity.getPackageManager().getLaunchIntentForPackage("com.instagram.android"));

                                    chatActivity.startActivity(intent);
                                } catch (Exception exception) {
                                    Log.e("ChatDetail", "Instagram::" + exception);
                                    Button btnReply = chatActivity.getBinding().replyToMessage;
                                    String feature = chatActivity.getString(R.string.this_feature_is_unavailable);
                                    ExFunctionsKt.showSnackbar(btnReply, feature);
                                }
                            } else {
                                Button btnReply = chatActivity.getBinding().replyToMessage;
                                String message = chatActivity.getString(R.string.app_not_installed);
                                ExFunctionsKt.showSnackbar(btnReply, message);
                            }
                            break;
                    }
                }
                // Reached for every outcome of the chat branch, including a null ticker.
                return;
            }

            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                // The view is disabled before the purchase screen starts, and ViewEnableRunnable
                // is posted on it 2000 ms later. A disabled view gets no click callbacks, so taps
                // in that window cannot start a second copy.
                v.setEnabled(false);
                v.postDelayed(new ViewEnableRunnable(v, 2), 2000L);
                // Started from mainActivity as a plain activity, with no result expected.
                mainActivity.startActivity(new Intent(mainActivity, ProVersionActivity.class));
                return;
            }

            case 2: {
                ProVersionActivity proActivity = (ProVersionActivity) target;
                // Same helper that SplashClickListener and ViewClickListener kind 1 use.
                ExFunctionsKt.openPrivacyPolicy(proActivity);
                return;
            }

            case 3: {
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // RESULT_CANCELED goes back to the launcher that MainActivity uses in
                // MiscClickListener kind 1, so the caller's result callback sees a cancelled
                // result.
                settingsActivity.setResult(Activity.RESULT_CANCELED);
                settingsActivity.finish();
                return;
            }

            // Shares the file currently shown in ViewerActivity, identified by its filePath and
            // fileType fields.
            case 4: {
                ViewerActivity viewerActivity = (ViewerActivity) target;
                // A null path makes the tap do nothing, with no toast. Every other failure ends in
                // the toast at the bottom of this branch.
                final String path = viewerActivity.filePath;
                if (path != null) {
                    // exists is checked first, so a deleted file produces a toast instead of a
                    // share carrying a dead URI.
                    File file = new File(path);
                    String msg;
                    if (file.exists()) {
                        // When getFileUri yields null, the could-not-share toast is shown instead.
                        Uri fileUri = ExFunctionsKt.getFileUri(viewerActivity, file);
                        if (fileUri != null) {
                            Intent intent;
                            ArrayList list;
                            switch (viewerActivity.fileType) {
                                case 123:
                                case 127:
                                    // The stream extra for SEND_MULTIPLE must be an ArrayList of
                                    // Uri, so a single-item list is built even though only one
                                    // file is shared.
                                    list = CollectionsKt.arrayListOf(new Uri[]{fileUri});
                                    intent = new Intent();
                                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", list);
                                    intent.setType("image/*");
                                    // Without the read-grant flag, the receiving app could not
                                    // open the content URI passed in the stream extra.
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    // With a null chooser title, the system shows its default
                                    // heading.
                                    viewerActivity.startActivity(Intent.createChooser(intent, null));
                                    return;
                                // Same list-based share as images; only the MIME type differs.
                                case 124:
                                    list = CollectionsKt.arrayListOf(new Uri[]{fileUri});
                                    intent = new Intent();
                                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", list);
                                    intent.setType("video/*");
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    viewerActivity.startActivity(Intent.createChooser(intent, null));
                                    return;
                                case 125:
                                    list = CollectionsKt.arrayListOf(new Uri[]{fileUri});
                                    intent = new Intent();
                                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", list);
                                    intent.setType("audio/*");
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    viewerActivity.startActivity(Intent.createChooser(intent, null));
                                    return;
                                case 128:
                                    try {
                                        // never runs; nothing here declares IOException, so this keeps the handler legal
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        intent = new Intent("android.intent.action.SEND");
                                        intent.setType("image/gif");
                                        // For a plain SEND the stream extra is a single Uri, not a
                                        // list. It comes from a fresh getFileUri call on the same
                                        // file.
                                        intent.putExtra("android.intent.extra.STREAM", ExFunctionsKt.getFileUri(viewerActivity, file));
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        viewerActivity.startActivity(Intent.createChooser(intent, null));
                                        return;
                                    } catch (IOException exception) {
                                        ExFunctionsKt.showToast(viewerActivity, "Something went wrong, Could not share sticker!");
                                        return;
                                    }

                                default:
                                    // Example: a fileType of 126 matches no case, so msg becomes
                                    // the invalid-file text and falls through to the toast.
                                    msg = "Something went wrong, invalid file!";
                                    break;
                            }

                        } else {
                            msg = "Something went wrong, Could not share file!";
                        }
                    } else {
                        // Reached when the path names a file that does not exist. It uses the same
                        // text as the null-URI case.
                        msg = "Something went wrong, Could not share file!";
                    }

                    // Only the default, null-URI and missing-file paths reach this toast; every
                    // share that starts returns from inside the switch.
                    ExFunctionsKt.showToast(viewerActivity, msg);
                }
                return;
            }

            default: {
                RateUsDialog rateUsDialog = (RateUsDialog) target;
                // The dialog is dismissed before onClose runs, so the callback sees it already
                // closing. A null onClose simply skips the notification.
                rateUsDialog.dismiss();
                Function0 onClose = rateUsDialog.onClose;
                if (onClose != null) {
                    onClose.invoke();
                }
                return;
            }

        }

    }
}
