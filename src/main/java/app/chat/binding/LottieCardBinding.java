/*
 * Holds typed references to a card layout with a Lottie animation, a title, an action button, a
 * check box, top and bottom FrameLayouts and CardViews, and two shimmer placeholders. getRoot
 * returns the ConstraintLayout root.
 */
package app.chat.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LottieCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ShimmerFrameLayout topShimmer;

  @NonNull
  public final ShimmerFrameLayout bottomShimmer;

  @NonNull
  public final TextView titleText;

  public LottieCardBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameTop,
      @NonNull Button actionButton, @NonNull CardView cardTop,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout frameBottom,
      @NonNull CardView cardBottom, @NonNull CheckBox checkBox,
      @NonNull LinearLayout linearLayout, @NonNull ShimmerFrameLayout topShimmer,
      @NonNull ShimmerFrameLayout bottomShimmer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.frameTop = frameTop;
    this.actionButton = actionButton;
    this.cardTop = cardTop;
    this.animationView = animationView;
    this.frameBottom = frameBottom;
    this.cardBottom = cardBottom;
    this.checkBox = checkBox;
    this.linearLayout = linearLayout;
    // The shimmer layouts are only stored; nothing here starts or stops their animation.
    this.topShimmer = topShimmer;
    this.bottomShimmer = bottomShimmer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
