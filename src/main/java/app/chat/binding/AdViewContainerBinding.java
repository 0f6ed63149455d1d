package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Both rootView and adContainer are CardViews. getRoot() returns rootView, never adContainer.
 */
public final class AdViewContainerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView adContainer;

  public AdViewContainerBinding(@NonNull CardView rootView, @NonNull CardView adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's root is the one CardView (id framelayoutChatRow), so it fills both fields.
   */
  @NonNull
  public static AdViewContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    CardView framelayoutChatRow = (CardView) rootView;
    return new AdViewContainerBinding((CardView) rootView, framelayoutChatRow);
  }
}
