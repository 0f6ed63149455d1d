/*
 * Gathers the favorites screen's views into final fields that only the constructor sets. These are
 * the backtoMain image, the favorites RecyclerView with its empty layout, and two ad slots. The
 * banner and the native slot each have a container, a frame and a ShimmerFrameLayout.
 */
package app.chat.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of activity_favorite_messages (the views of ShimmerRecyclerBinding, under the names the
 * favorites screen uses): the list of favorite chats, its empty view and the two ad slots.
 */
public final class FavoritesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsLayoutFavorite;

  @NonNull
  public final ImageView backtoMain;

  @NonNull
  public final FrameLayout bannerAdContainerFav;

  // emptyFavoriteScreen
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final FrameLayout frameLayoutFavBanner;

  @NonNull
  public final FrameLayout frameLayoutFavNative;

  @NonNull
  public final FrameLayout nativeAdContainerFav;

  // rvFavMsg
  @NonNull
  public final RecyclerView favoritesList;

  @NonNull
  public final ShimmerFrameLayout shimmerBannerAdFav;

  @NonNull
  public final ShimmerFrameLayout shimmerNativeAdFav;

  /**
   * Arguments bind by position. Three are ConstraintLayouts counting the root, four are
   * FrameLayouts and two are ShimmerFrameLayouts, so a swap within one type compiles and silently
   * attaches a field to the wrong view.
   */
  public FavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsLayoutFavorite, @NonNull ImageView backtoMain,
      @NonNull FrameLayout bannerAdContainerFav, @NonNull ConstraintLayout emptyFavoriteScreen,
      @NonNull FrameLayout frameLayoutFavBanner, @NonNull FrameLayout frameLayoutFavNative,
      @NonNull FrameLayout nativeAdContainerFav, @NonNull RecyclerView rvFavMsg,
      @NonNull ShimmerFrameLayout shimmerBannerAdFav,
      @NonNull ShimmerFrameLayout shimmerNativeAdFav) {
    this.rootView = rootView;
    this.adsLayoutFavorite = adsLayoutFavorite;
    this.backtoMain = backtoMain;
    this.bannerAdContainerFav = bannerAdContainerFav;
    this.emptyLayout = emptyFavoriteScreen;
    this.frameLayoutFavBanner = frameLayoutFavBanner;
    this.frameLayoutFavNative = frameLayoutFavNative;
    this.nativeAdContainerFav = nativeAdContainerFav;
    this.favoritesList = rvFavMsg;
    this.shimmerBannerAdFav = shimmerBannerAdFav;
    this.shimmerNativeAdFav = shimmerNativeAdFav;
  }

  /**
   * Returns the same object as the rootView field, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
