/*
 * Holds typed references to a card with a frame, a shimmer placeholder, three images, a TabLayout
 * and a ViewPager2. getRoot returns the ConstraintLayout root, and DrawerLayoutBinding nests this
 * binding as contentPanel.
 */
package app.chat.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final ImageView imageEnd;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * tabLayout and viewPager are held side by side but not linked here, so the caller must connect
   * tab titles and page selection.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * iconImage, imageStart and imageEnd share a type, so their argument order must match the
   * parameter list or the wrong image is bound.
   */
  public TabPagerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView iconImage,
      @NonNull CardView cardView, @NonNull ImageView imageStart, @NonNull ImageView imageEnd,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.shimmerView = shimmerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
