/*
 * Holds typed references to a scrolling detail layout: two cards, an image and six text views.
 * getRoot returns the ScrollView root.
 */
package app.chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ScrollDetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  /**
   * The six TextView parameters share one type and are matched by position, textOne through
   * textSix, so a swap puts text in the wrong view with no error. The same holds for cardTop and
   * cardBottom.
   */
  public ScrollDetailBinding(@NonNull ScrollView rootView, @NonNull CardView cardTop,
      @NonNull CardView cardBottom, @NonNull ImageView imageView, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull TextView textSix) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.cardBottom = cardBottom;
    this.imageView = imageView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
