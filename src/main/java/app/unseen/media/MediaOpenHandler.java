/*
 * Opens a tapped media item chosen from a PermissionsFragment's list. An item whose type is 126 is
 * handed to another app through a VIEW intent with a file URI. If that cannot be done, a toast
 * reports the failure. Any other type opens ViewerActivity with the item's type, path and name as
 * extras, and may then show an interstitial ad.
 */
package app.unseen.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.model.MediaModel;
import app.ui.helpers.ExFunctionsKt;

import com.app.unseen.adUtils.AdUtils;
import com.app.unseen.ui.ViewerActivity;

import kotlin.Unit;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaOpenHandler extends Lambda implements Function1 {
    public final PermissionsFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MediaModel m = (MediaModel) obj;
        // Throws if the item is null, before any type check.
        Intrinsics.checkNotNullParameter(m, "m");
        if (m.type == 126) {
            Context context = this.fragment.getContext();
            Uri fileUri;
            // A missing context or a null URI from getFileUri both fall through to the error
            // toast.
            if (context != null && (fileUri = ExFunctionsKt.getFileUri(context, new File(m.path))) != null) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(fileUri);
                // The receiving app is granted read access only to this URI, not to the file
                // system.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // the file is opened through the fragment host's context
                this.fragment.startActivity(intent);
            } else {
                Context toastContext = this.fragment.getContext();
                if (toastContext != null) {
                    ExFunctionsKt.showToast(toastContext, "Error, Could not open file!");
                }
            }
        } else {
            Context viewerContext = this.fragment.getContext();
            if (viewerContext != null) {
                // ViewerActivity receives type, path and name as extras and decides how to show
                // the item from them.
                viewerContext.startActivity(new Intent(this.fragment.getContext(), ViewerActivity.class).putExtra("type", m.type).putExtra("path", m.path).putExtra("name", m.name));
            }
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                // The interstitial is requested only when the chat-click setting equals 1, and
                // only after the viewer has been started.
                if (this.fragment.exportService.getValue().getAdSettings(activity).getChatClickInterstitial().getValue() == 1) {
                    AdUtils.showInterstitialIfReady(activity);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public MediaOpenHandler(PermissionsFragment permissionsFragment) {
        // Arity 1 matches the single media item argument.
        super(1);
        this.fragment = permissionsFragment;
    }
}
