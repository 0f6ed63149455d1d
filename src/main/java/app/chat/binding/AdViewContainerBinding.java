package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Both rootView and cardOne are CardViews. getRoot() returns rootView, never cardOne.
 */
public final class CardPairBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardOne;

  public CardPairBinding(@NonNull CardView rootView, @NonNull CardView cardOne) {
    this.rootView = rootView;
    this.cardOne = cardOne;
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
  public static CardPairBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    CardView framelayoutChatRow = (CardView) rootView;
    return new CardPairBinding((CardView) rootView, framelayoutChatRow);
  }
}
