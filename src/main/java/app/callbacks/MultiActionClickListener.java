package app.callbacks;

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
 * Shared click handler for several screens. kind picks the branch, and target must be that
 * branch's type or the cast throws ClassCastException. Kinds outside 0–4 all treat target as a
 * RateUsDialog.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public MultiActionClickListener (Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick (View v) {
        switch (kind) {
            case 0: {
                // Kind 0 first leaves selection mode, restoring the contact name and hiding the
                // selection icon. It then opens the source app for this chat so the user can reply
                // there.
                ChatDetailActivity this$0 = (ChatDetailActivity) target;
                SelectionTracker inst = this$0.selectionTracker;
                if (inst != null) {
                    inst.clearSelection();
                }

                RecyclerPanelBinding binding = this$0.getBinding();
                binding.statusText.setText(this$0.contactName);
                binding.imageView.setVisibility(View.GONE);
                if (this$0.ticker != null) {
                    // Only the listed package names do anything. A null or unknown package just
                    // leaves the header reset.
                    switch (this$0.ticker) {
                        case "com.whatsapp":
                            // Each branch checks installation first, so a missing app gets the
                            // not-installed snackbar rather than an exception.
                            if (this$0.appChecker.isAppInstalled(this$0, "com.whatsapp")) {
                                try {
                                    // getLaunchIntentForPackage returns null when the package has
                                    // no launcher entry. requireNonNull turns that into a
                                    // NullPointerException, which the catch reports like any other
                                    // failure.
                                    Intent intent = this$0.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                                    Objects.requireNonNull(intent);
                                    this$0.startActivity(intent);


                                } catch (Exception exception) {
                                    // Any launch failure shows a snackbar anchored to the reply
                                    // button and is logged, so the screen stays open instead of
                                    // crashing.
                                    Button btnReply = this$0.getBinding().replyToMessage;
                                    String feature = this$0.getString(R.string.this_feature_is_unavailable);
                                    ExFunctionsKt.showSnackbar(btnReply, feature);
                                    // Each app's branch logs under the same tag with its own
                                    // prefix, so failures can be told apart per app.
                                    Log.e("ChatDetail", "Whatsapp::" + exception);
                                }
                            } else {
                                Button btnReply = this$0.getBinding().replyToMessage;
                                String message = this$0.getString(R.string.app_not_installed);
                                ExFunctionsKt.showSnackbar(btnReply, message);
                            }
                            break;
                        case "com.imo.android.imoim":
                            if (this$0.appChecker.isAppInstalled(this$0, "com.imo.android.imoim")) {
                                try {
                                    // Copying a null launch intent throws NullPointerException, so
                                    // a package without a launcher entry ends in the catch below.
                                    Intent intent = new Intent(this$0.getPackageManager().getLaunchIntentForPackage("com.imo.android.imoim"));
                                    this$0.startActivity(intent);

                                } catch (Exception exception) {
                                    Log.e("ChatDetail", "Imo::" + exception);
                                    Button btnReply = this$0.getBinding().replyToMessage;
                                    String feature = this$0.getString(R.string.this_feature_is_unavailable);
                                    ExFunctionsKt.showSnackbar(btnReply, feature);
                                }
                            } else {
                                Button btnReply = this$0.getBinding().replyToMessage;
                                String message = this$0.getString(R.string.app_not_installed);
                                ExFunctionsKt.showSnackbar(btnReply, message);
                            }
                            break;
                        case "org.telegram.messenger":
                            if (this$0.appChecker.isAppInstalled(this$0, "org.telegram.messenger")) {
                                try {
                                    // This branch opens a URI with a VIEW intent instead of the
                                    // launch intent. If nothing handles the scheme, startActivity
                                    // throws ActivityNotFoundException and the catch reports it.
                                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("tg://resolve?domain=examplechannel"));
                                    this$0.startActivity(intent);

                                } catch (Exception exception) {
                                    Log.e("ChatDetail", "Telegram::" + exception);
                                    Button btnReply = this$0.getBinding().replyToMessage;
                                    String feature = this$0.getString(R.string.this_feature_is_unavailable);
                                    ExFunctionsKt.showSnackbar(btnReply, feature);
                                }
                            } else {
                                Button btnReply = this$0.getBinding().replyToMessage;
                                String message = this$0.getString(R.string.app_not_installed);
                                ExFunctionsKt.showSnackbar(btnReply, message);
                            }
                            break;
                        case "com.facebook.orca":
                            if (this$0.appChecker.isAppInstalled(this$0, "com.facebook.orca")) {
                                try {
                                    Intent intent = this$0.getPackageManager().getLaunchIntentForPackage("com.facebook.orca");
                                    Objects.requireNonNull(intent);

                                    this$0.startActivity(intent);
                                } catch (Exception exception) {
                                    Log.e("ChatDetail", "Messenger::" + exception);
                                    Button btnReply = this$0.getBinding().replyToMessage;
                                    String feature = this$0.getString(R.string.this_feature_is_unavailable);
                                    ExFunctionsKt.showSnackbar(btnReply, feature);
                                }
                            } else {
                                Button btnReply = this$0.getBinding().replyToMessage;
                                String message = this$0.getString(R.string.app_not_installed);
                                ExFunctionsKt.showSnackbar(btnReply, message);
                            }
                            break;
                        case "com.kakao.talk":
                            if (this$0.appChecker.isAppInstalled(this$0, "com.kakao.talk")) {
                                try {
                                    Intent intent = new Intent(this$0.getPackageManager().getLaunchIntentForPackage("com.kakao.talk"));

                                    this$0.startActivity(intent);
                                } catch (Exception exception) {
                                    Log.e("ChatDetail", "Kakao::" + exception);
                                    Button btnReply = this$0.getBinding().replyToMessage;
                                    String feature = this$0.getString(R.string.this_feature_is_unavailable);
                                    ExFunctionsKt.showSnackbar(btnReply, feature);
                                }
                            } else {
                                Button btnReply = this$0.getBinding().replyToMessage;
                                String message = this$0.getString(R.string.app_not_installed);
                                ExFunctionsKt.showSnackbar(btnReply, message);
                            }
                            break;
                        case "com.viber.voip":
                            if (this$0.appChecker.isAppInstalled(this$0, "com.viber.voip")) {
                                try {
                                    // Same pattern: a VIEW intent on the app's URI scheme, with
                                    // the catch covering an unhandled scheme.
                                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("viber://pa/info?uri=publicaccounturi"));
                                    this$0.startActivity(intent);

                                } catch (Exception exception) {
                                    Log.e("ChatDetail", "Viber::" + exception);
                                    Button btnReply = this$0.getBinding().replyToMessage;
                                    String feature = this$0.getString(R.string.this_feature_is_unavailable);
                                    ExFunctionsKt.showSnackbar(btnReply, feature);
                                }
                            } else {
                                Button btnReply = this$0.getBinding().replyToMessage;
                                String message = this$0.getString(R.string.app_not_installed);
                                ExFunctionsKt.showSnackbar(btnReply, message);
                            }
                            break;
                        case "jp.naver.line.android":
                            if (this$0.appChecker.isAppInstalled(this$0, "jp.naver.line.android")) {
                                try {
                                    Intent intent = new Intent(this$0.getPackageManager().getLaunchIntentForPackage("jp.naver.line.android"));

                                    this$0.startActivity(intent);
                                } catch (Exception exception) {
                                    Log.e("ChatDetail", "Line::" + exception);
                                    Button btnReply = this$0.getBinding().replyToMessage;
                                    String feature = this$0.getString(R.string.this_feature_is_unavailable);
                                    ExFunctionsKt.showSnackbar(btnReply, feature);
                                }
                            } else {
                                Button btnReply = this$0.getBinding().replyToMessage;
                                String message = this$0.getString(R.string.app_not_installed);
                                ExFunctionsKt.showSnackbar(btnReply, message);
                            }
                            break;
                        case "com.vkontakte.android":
                            if (this$0.appChecker.isAppInstalled(this$0, "com.vkontakte.android")) {
                                try {
                                    Intent intent = new Intent(this$0.getPackageManager().getLaunchIntentForPackage("com.vkontakte.android"));
                                    this$0.startActivity(intent);

                                } catch (Exception exception) {
                                    Log.e("ChatDetail", "VK::" + exception);
                                    Button btnReply = this$0.getBinding().replyToMessage;
                                    String feature = this$0.getString(R.string.this_feature_is_unavailable);
                                    ExFunctionsKt.showSnackbar(btnReply, feature);
                                }
                            } else {
                                Button btnReply = this$0.getBinding().replyToMessage;
                                String message = this$0.getString(R.string.app_not_installed);
                                ExFunctionsKt.showSnackbar(btnReply, message);
                            }
                            break;
                        case "com.instagram.android":
                            if (this$0.appChecker.isAppInstalled(this$0, "com.instagram.android")) {
                                try {
                                    Intent intent = new Intent(this$0.getPackageManager().getLaunchIntentForPackage("com.instagram.android"));

                                    this$0.startActivity(intent);
                                } catch (Exception exception) {
                                    Log.e("ChatDetail", "Instagram::" + exception);
                                    Button btnReply = this$0.getBinding().replyToMessage;
                                    String feature = this$0.getString(R.string.this_feature_is_unavailable);
                                    ExFunctionsKt.showSnackbar(btnReply, feature);
                                }
                            } else {
                                Button btnReply = this$0.getBinding().replyToMessage;
                                String message = this$0.getString(R.string.app_not_installed);
                                ExFunctionsKt.showSnackbar(btnReply, message);
                            }
                            break;
                    }
                }
                return;
            }

            case 1: {
                MainActivity this$0 = (MainActivity) target;
                // The view is disabled and a runnable is posted on it 2000 ms later, so a quick
                // double tap cannot start the pro screen twice in that window.
                v.setEnabled(false);
                v.postDelayed(new ViewEnableRunnable(v, 2), 2000L);
                this$0.startActivity(new Intent(this$0, ProVersionActivity.class));
                return;
            }

            case 2: {
                ProVersionActivity this$0 = (ProVersionActivity) target;
                // Kind 2 only opens the privacy policy.
                ExFunctionsKt.openPrivacyPolicy(this$0);
                return;
            }

            case 3: {
                SettingsActivity this$0 = (SettingsActivity) target;
                // 0 is RESULT_CANCELED, so the launcher that started settings receives a cancel
                // result.
                this$0.setResult(0);
                this$0.finish();
                return;
            }

            case 4: {
                ViewerActivity this$0 = (ViewerActivity) target;
                final String path = this$0.filePath;
                // A null path ends silently. Every other failure below ends in a single toast.
                if (path != null) {
                    File file2 = new File(path);
                    String msg;
                    if (file2.exists()) {
                        // A missing file and a null URI both end in the could-not-share toast.
                        Uri fileUri = ExFunctionsKt.getFileUri(this$0, file2);
                        if (fileUri != null) {
                            Intent intent;
                            ArrayList list;
                            // Types 123 and 127 share as images, 124 as video and 125 as audio.
                            // Each wraps the single URI in a one-item list for SEND_MULTIPLE.
                            switch (this$0.fileType) {
                                case 123:
                                case 127:
                                    list = CollectionsKt.arrayListOf(new Uri[]{fileUri});
                                    intent = new Intent();
                                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", list);
                                    intent.setType("image/*");
                                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION. Without it the
                                    // receiving app cannot read the content URI.
                                    intent.addFlags(1);
                                    // A null title still shows the system chooser, so the user
                                    // picks the target app each time.
                                    this$0.startActivity(Intent.createChooser(intent, null));
                                    return;
                                case 124:
                                    list = CollectionsKt.arrayListOf(new Uri[]{fileUri});
                                    intent = new Intent();
                                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", list);
                                    intent.setType("video/*");
                                    intent.addFlags(1);
                                    this$0.startActivity(Intent.createChooser(intent, null));
                                    return;
                                case 125:
                                    list = CollectionsKt.arrayListOf(new Uri[]{fileUri});
                                    intent = new Intent();
                                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", list);
                                    intent.setType("audio/*");
                                    intent.addFlags(1);
                                    this$0.startActivity(Intent.createChooser(intent, null));
                                    return;
                                case 128:
                                    try {
                                        // never runs; nothing here declares IOException, so this keeps the handler legal
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        // Type 128 goes out with plain SEND and a GIF MIME type,
                                        // passing the stream URI directly instead of a list.
                                        intent = new Intent("android.intent.action.SEND");
                                        intent.setType("image/gif");
                                        intent.putExtra("android.intent.extra.STREAM", ExFunctionsKt.getFileUri(this$0, file2));
                                        intent.addFlags(1);
                                        this$0.startActivity(Intent.createChooser(intent, null));
                                        return;
                                    } catch (IOException exception) {
                                        ExFunctionsKt.showToast(this$0, "Something went wrong, Could not share sticker!");
                                        return;
                                    }

                                // Any other type code is treated as invalid and reported by the
                                // toast below.
                                default:
                                    msg = "Something went wrong, invalid file!";
                                    break;
                            }

                        } else {
                            // getFileUri gave no URI, so there is nothing to share.
                            msg = "Something went wrong, Could not share file!";
                        }
                    } else {
                        msg = "Something went wrong, Could not share file!";
                    }

                    // Reached only by an invalid type, a missing file or a null URI. Successful
                    // shares return earlier.
                    ExFunctionsKt.showToast(this$0, msg);
                }
                return;
            }

            default: {
                // The dialog is dismissed before onClose runs. onClose may be null and is then
                // skipped.
                RateUsDialog this$0 = (RateUsDialog) target;
                this$0.dismiss();
                Function0 lambda = this$0.onClose;
                if (lambda != null) {
                    lambda.invoke();
                }
                return;
            }

        }

    }
}
