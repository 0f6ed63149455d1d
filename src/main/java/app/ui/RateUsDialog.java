/*
 * Rate-us dialog whose binding is built by BindingProvider on the first getValue, which happens in
 * onCreateView. onStart sets the window to 90 percent of the screen width. onViewCreated clears
 * the window background and attaches handlers to the title text, the action button and the rating
 * bar, and rating changes relabel the button. onClose is public and null when the no-argument
 * constructor is used.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import app.callbacks.MultiActionClickListener;

import app.chat.RatingClickListener;

import app.chat.binding.RatingRowBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RateUsDialog extends DialogFragment {
    public final Function0<Unit> onClose;
    /**
     * Built once per dialog instance, so every later getValue returns the same views.
     */
    public final Lazy binding = LazyKt.lazy(new BindingProvider(this));

    @Override
    public final View onCreateView(final LayoutInflater inflater,
            ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final RelativeLayout root = ((RatingRowBinding)this.binding.getValue()).rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // For example, a 1080-pixel-wide screen gives 972 pixels after the cast truncates.
        final int width = (int)(this.getResources().getDisplayMetrics().widthPixels * 0.9);
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        final RatingRowBinding ratingRowBinding = (RatingRowBinding)this.binding.getValue();
        ratingRowBinding.titleText.setOnClickListener(new MultiActionClickListener(this, 5));
        // This handler receives both the binding and this dialog, along with selector 1.
        ratingRowBinding.actionButton.setOnClickListener(new RatingClickListener(ratingRowBinding, this, 1));
        // The label shown before any rating change comes from the layout.
        ratingRowBinding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(ratingRowBinding));
    }

    public RateUsDialog(final Function0<Unit> onClose) {
        this.onClose = onClose;
    }

    // Default-argument constructor: the callback is left unset.
    public RateUsDialog(final Function0 onClose, final int defaultsMask, final DefaultConstructorMarker marker) {
        // Both arguments are ignored. onClose is always null on this path.
        this.onClose = null;
    }

    public RateUsDialog() {
        // Fragments recreated by the system use this no-argument constructor, which leaves
        // onClose null.
        this(null, 1, null);
    }
}
