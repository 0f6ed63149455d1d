package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.fragment.app.n_2;

import app.callbacks.MultiActionClickListener;

import app.chat.RatingClickListener;

import app.chat.binding.RatingRowBinding;

public final class RateUsDialog extends n_2 {
    public static final int DEFAULT_MODE = 0;
    public final ae.a_2<qd.i_2> viewModelProvider;
    public final qd.g_2 binding = new qd.g_2<>(new BindingProvider(this));

    @Override
    public final View I(final LayoutInflater inflater,
            ViewGroup container, Bundle bundle) {
        a3.d_2.j(inflater, "inflater");
        final RelativeLayout root = ((RatingRowBinding)this.binding.getValue()).rootLayout;
        a3.d_2.i((Object)root, "binding.root");
        return (View)root;
    }

    @Override
    public final void Q() {
        super.Q();
        // 90% of the screen width; for example, 1080 px gives 972. Height wraps content (-2).
        final int width = (int)(this.w().getDisplayMetrics().widthPixels * 0.9);
        final Dialog dialog = this.D0;
        // A missing dialog or window is skipped instead of throwing.
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(width, -2);
            }
        }
    }

    @Override
    public final void S(final View view) {
        a3.d_2.j(view, "view");
        final Dialog dialog = this.D0;
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        final RatingRowBinding ratingRowBinding = (RatingRowBinding)this.binding.getValue();
        ratingRowBinding.titleText.setOnClickListener((View.OnClickListener)new MultiActionClickListener(this, 5));
        ratingRowBinding.actionButton.setOnClickListener((View.OnClickListener)new RatingClickListener(ratingRowBinding, this, 1));
        ratingRowBinding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(ratingRowBinding));
    }

    public RateUsDialog(final ae.a_2<qd.i_2> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    // Default-argument constructor: the callback is left unset.
    public RateUsDialog(final ae.a_2 viewModelProvider, final int defaultsMask, final be.e_2 marker) {
        // Both arguments are ignored. viewModelProvider is always null on this path.
        this.viewModelProvider = null;
    }

    public RateUsDialog() {
        // Fragments recreated by the system use this no-argument constructor, which leaves
        // viewModelProvider null.
        this(null, 1, null);
    }
}
