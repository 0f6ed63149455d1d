/*
 * Dialog with an allow button and an ignore button that the user cannot cancel, holding the
 * ActivityResultLauncher its creator passes in. onCreateView inflates and binds the layout, and
 * styles the window background when a dialog already exists. onStart sizes the window to 80
 * percent of the screen width. onViewCreated turns off cancelling and attaches a click handler,
 * each given this dialog, to both bound views.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;

import app.callbacks.NavClickHandler;
import app.callbacks.ViewClickListener;

import app.chat.binding.LinearRowBinding;

import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import views.ViewBindingUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialog extends DialogFragment {
    public LinearRowBinding binding;
    /**
     * Supplied by the constructor and never replaced.
     */
    public final ActivityResultLauncher<Intent> permissionLauncher;

    @Override
    public final View onCreateView(final LayoutInflater inflater,
            ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View inflate = getLayoutInflater()
                .inflate(R.layout.dialog_permission, container, false);
        int missingId = R.id.allowButton;
        // missingId tracks the id being checked so the error names the first missing button.
        final TextView textView = (TextView) ViewBindingUtils.findChildViewById(inflate, R.id.allowButton);
        if (textView != null) {
            missingId = R.id.ignoreButton;
            final TextView textView2 = (TextView) ViewBindingUtils.findChildViewById(inflate, R.id.ignoreButton);
            if (textView2 != null) {
                this.binding = new LinearRowBinding((LinearLayout)inflate, textView, textView2);
                // The null checks skip the background when no dialog or window exists yet.
                final Dialog dialog = getDialog();
                if (dialog != null) {
                    final Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(R.drawable.bg_dialog);
                    }
                }
                final LinearRowBinding binding = this.binding;
                // binding was assigned a new object just above, so this check passes and the throw
                // below is not reached from here.
                if (binding != null) {
                    final LinearLayout root = binding.getRootLayout();
                    Intrinsics.checkNotNullExpressionValue(root, "bindingDialog.root");
                    return root;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // For example, a 1080-pixel-wide screen gives a width of 864 pixels after the cast
        // truncates. The height wraps the content.
        final int screenWidth = getResources().getDisplayMetrics().widthPixels;
        final Dialog dialog = getDialog();
        // Unlike the null-checked dialog in onCreateView, this path expects a dialog to exist when
        // onStart runs.
        Intrinsics.checkNotNull(dialog);
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout((int)(screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Back presses and outside touches can then no longer close the dialog, so only code such
        // as the click handlers can close it.
        setCancelable(false);
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        final LinearRowBinding binding = this.binding;
        if (binding != null) {
            // Each handler gets this dialog and a selector number, 2 or 3.
            binding.titleText.setOnClickListener(new NavClickHandler(this, 2));
            binding.divider.setOnClickListener(new ViewClickListener(this, 3));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
        throw null;
    }

    /**
     * A null launcher fails at once through Kotlin's parameter check, reported under the name
     * launcher.
     */
    public PermissionDialog(final ActivityResultLauncher<Intent> permissionLauncher) {
        super();
        Intrinsics.checkNotNullParameter(permissionLauncher, "launcher");
        this.permissionLauncher = permissionLauncher;
    }
}
