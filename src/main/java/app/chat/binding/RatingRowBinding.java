/*
 * Holds a RelativeLayout root, a title text, a rating bar and an action button for one row.
 * getRoot returns the root.
 */
package app.chat.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RatingRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button actionButton;

  /**
   * No listener is attached here. Reading the rating or reacting to the button is left to whoever
   * holds the binding.
   */
  public RatingRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull RatingBar ratingBar, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.ratingBar = ratingBar;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
