/*
 * Holds typed references to a video screen: an ExoPlayer PlayerView, four images, a controls
 * layout and a title. getRoot returns the ConstraintLayout root.
 */
package app.chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  /**
   * No player is attached here, so playerView shows nothing until a player is set on it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The four ImageView parameters share a type and are matched by position, imageOne through
   * imageFour, so a swap compiles and binds the wrong image.
   */
  public VideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageFour,
      @NonNull PlayerView playerView, @NonNull ConstraintLayout controlsLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.playerView = playerView;
    this.controlsLayout = controlsLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
