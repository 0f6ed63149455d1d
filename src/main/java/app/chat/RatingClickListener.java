/*
 * Handles three click actions chosen by mode. Mode 0 serves a favorites row's menu icon. It
 * launches a coroutine on the adapter view model's scope on the IO dispatcher with the entry and a
 * callback built from the entry and adapter. Mode 1 is the rating dialog's submit action. It reads
 * the rating bar and, for a positive rating, calls AdUtils.setAppRated. It then opens the market
 * page or a feedback mail chooser before dismissing the dialog. Any other mode dismisses a
 * PermissionDialog and then calls c() on the given ChainTask.
 */
package app.chat;

import app.favorites.FavoriteMessagesIsFavoriteCoroutineKt;
import app.favorites.FavoriteMessagesViewModel;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.lifecycle.ViewModelKt;
import com.app.unseen.adUtils.AdUtils;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import java.util.Objects;
import app.chat.binding.RatingRowBinding;
import ld.PermissionDialog;
import app.ui.helpers.ExFunctionsKt;
import md.ChainTask;
import app.model.UserMessagesCard;
import app.ui.RateUsDialog;
import kotlin.jvm.internal.Intrinsics;

public final class RatingClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object target;

    public RatingClickListener(Object owner, Object target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                FavoritesAdapter adapter = (FavoritesAdapter) this.owner;
                UserMessagesCard item = (UserMessagesCard) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                FavoriteMessagesViewModel viewModel = adapter.viewModel;
                FavoritesOptionsSheetOpener callback = new FavoritesOptionsSheetOpener(item, adapter);
                // Fails with NullPointerException before anything is launched if the adapter's
                // view model is null.
                Objects.requireNonNull(viewModel);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> FavoriteMessagesIsFavoriteCoroutineKt.favoriteMessagesIsFavorite(viewModel, item, (Function1) callback, continuation));
                return;
            }
            case 1: {
                RatingRowBinding ratingBinding = (RatingRowBinding) this.owner;
                RateUsDialog dialog = (RateUsDialog) this.target;
                Intrinsics.checkNotNullParameter(ratingBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // A zero rating only shows a toast. The dialog stays open because dismiss() is
                // reached only in the other branch.
                if (ratingBinding.ratingBar.getRating() <= 0.0F) {
                    Context context = dialog.getContext();
                    if (context != null) {
                        ExFunctionsKt.showToast(context, "Please rate our app!");
                    }
                } else {
                    // Only ratings strictly above 4.0 open the market link; exactly 4.0, like 1.0,
                    // takes the feedback mail path.
                    if (ratingBinding.ratingBar.getRating() > 4.0F) {
                        Context context = dialog.getContext();
                        // Both positive branches call setAppRated before starting any activity, so
                        // it runs even if that start then fails.
                        if (context != null) {
                            AdUtils.setAppRated(context);
                        }
                        Context context1 = dialog.getContext();
                        if (context1 != null) {
                            // The URI ends with this app's package name, so it points at whatever
                            // getPackageName returns at run time.
                            Intent intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse(new StringBuilder("market://details?id=")
                                    .append(context1.getPackageName()).toString()));
                            // A failure to start the activity, such as no app handling the market
                            // scheme, is swallowed, and the dialog is still dismissed.
                            try {
                                context1.startActivity(intent);
                            } catch (Exception e) {}
                        }
                    } else {
                        Context context = dialog.getContext();
                        if (context != null) {
                            AdUtils.setAppRated(context);
                        }
                        Context context1 = dialog.getContext();
                        if (context1 != null) {
                            try {
                                Intent intent = new Intent("android.intent.action.SENDTO");
                                intent.setData(Uri.parse("mailto:" + Uri.encode("feedback@mail.example")
                                        + "?subject=" + Uri.encode("Unseen Feedback")));
                                // createChooser lets the user pick a mail app; the mailto URI
                                // carries the encoded address and subject.
                                context1.startActivity(Intent.createChooser(intent, "Send mail..."));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Dismissal follows either positive branch, after the start attempt has
                    // finished or failed.
                    dialog.dismiss();
                }
                return;
            }
            default: {
                Dialog dialog = (PermissionDialog) this.owner;
                ChainTask chainTask = (ChainTask) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(chainTask, "$chainTask");
                // The dialog is dismissed first, and c() is called only after that.
                dialog.dismiss();
                chainTask.c();
                return;
            }
        }
    }
}
