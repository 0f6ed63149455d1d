/*
 * Relabels the rate dialog's action button on every rating change. Ratings up to 4.0 show
 * "Feedback" and higher ones show "Rate Us".
 */
package app.ui;

import android.widget.RatingBar;

import app.chat.binding.RatingRowBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingRowBinding binding;

    @Override
    public final void onRatingChanged(final RatingBar ratingBar, final float rating, final boolean fromUser) {
        final RatingRowBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Reads the bar's current rating rather than the rating argument. For example, 4.0 gives
        // "Feedback" and 4.5 gives "Rate Us".
        final CharSequence text = (ratingBar.getRating() <= 4.0f) ? "Feedback" : "Rate Us";
        binding.actionButton.setText(text);
    }

    public RatingChangeListener(final RatingRowBinding binding) {
        this.binding = binding;
    }
}
