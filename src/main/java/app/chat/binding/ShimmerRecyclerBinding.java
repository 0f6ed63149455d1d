/*
 * Holds typed references to a list screen: a content area, an avatar image, an info block, several
 * frames, a RecyclerView and two shimmer placeholders. getRoot returns the ConstraintLayout root.
 */
package app.chat.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final FrameLayout emptyFrame;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Nothing here starts or stops the shimmer animation; that is left to the holder of the binding.
   */
  @NonNull
  public final ShimmerFrameLayout topShimmer;

  @NonNull
  public final ShimmerFrameLayout bottomShimmer;

  public ShimmerRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView avatarImage,
      @NonNull FrameLayout topFrame, @NonNull ConstraintLayout infoLayout,
      @NonNull FrameLayout bottomFrame, @NonNull FrameLayout loadingFrame,
      @NonNull FrameLayout emptyFrame, @NonNull RecyclerView itemList,
      @NonNull ShimmerFrameLayout topShimmer, @NonNull ShimmerFrameLayout bottomShimmer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.topFrame = topFrame;
    this.infoLayout = infoLayout;
    this.bottomFrame = bottomFrame;
    this.loadingFrame = loadingFrame;
    this.emptyFrame = emptyFrame;
    this.itemList = itemList;
    this.topShimmer = topShimmer;
    this.bottomShimmer = bottomShimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
