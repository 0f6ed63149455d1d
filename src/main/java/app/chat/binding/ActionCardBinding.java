/*
 * Holds typed references to one card layout's views (an icon image, an action button and a title
 * text) and returns the ConstraintLayout root from getRoot, as the ViewBinding contract requires.
 */
package app.chat.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  public ActionCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull Button actionButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
