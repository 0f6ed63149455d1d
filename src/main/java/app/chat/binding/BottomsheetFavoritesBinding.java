/*
 * Holds the root and the four option TextViews of the favorites bottom sheet, handed in already
 * found. getRoot returns that same root.
 */
package app.chat.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of bottomsheet_favorites: the four option buttons of MessageOptionsSheet.
 */
public final class BottomsheetFavoritesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetBtn1;

  @NonNull
  public final TextView bottomSheetBtn2;

  @NonNull
  public final TextView bottomSheetBtn3;

  @NonNull
  public final TextView bottomSheetBtn4;

  /**
   * The four buttons share one type, so the arguments bind by position only: swapping two still
   * compiles and rewires the options.
   */
  public BottomsheetFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetBtn1, @NonNull TextView bottomSheetBtn2,
      @NonNull TextView bottomSheetBtn3, @NonNull TextView bottomSheetBtn4) {
    this.rootView = rootView;
    this.bottomSheetBtn1 = bottomSheetBtn1;
    this.bottomSheetBtn2 = bottomSheetBtn2;
    this.bottomSheetBtn3 = bottomSheetBtn3;
    this.bottomSheetBtn4 = bottomSheetBtn4;
  }

  /**
   * Typed as ConstraintLayout, narrower than ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
