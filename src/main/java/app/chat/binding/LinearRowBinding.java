/*
 * Holds a LinearLayout root, a title text and a divider view. getRoot and getRootLayout both
 * return the root.
 */
package app.chat.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearRowBinding implements ViewBinding {
  // selects which layout this shared binding class stands for; always 0 here
  public final int layoutType;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout getRootLayout() {
    // Both branches return rootView, so the result does not depend on layoutType.
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (layoutType) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }

  /**
   * divider arrives as a TextView but is kept as a plain View, so callers see only View methods on
   * it unless they cast.
   */
  public LinearRowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView divider) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.titleText = titleText;
    this.divider = divider;
  }
}
