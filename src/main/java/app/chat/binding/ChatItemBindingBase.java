package app.chat.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.MessagesListCard;

/**
 * Base for a chat row bound to a MessagesListCard. In ChatItemBindingImpl, setItem stores the card
 * in mItem and sets dirty bit 0.
 */
public abstract class ChatItemBindingBase extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  public MessagesListCard mItem;

  public ChatItemBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull ImageView imageView, @NonNull CheckBox checkBox,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree) {
    super(_bindingComponent, _root);
    this.imageView = imageView;
    this.checkBox = checkBox;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  /**
   * Accepts null, but a null item makes the image unboxing fail at the next bind.
   */
  public abstract void setItem(@Nullable MessagesListCard item);
}
