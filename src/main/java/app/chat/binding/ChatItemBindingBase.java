/*
 * Declares the data-binding surface of a chat message row: six row views plus the MessagesListCard
 * that drives them. A subclass copies the item's fields into the views in executeBindings, and
 * inflate always returns a ChatItemBindingImpl. setItem records the item and asks for a rebind,
 * and getItem reads back what is held in mItem.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.MessagesListCard;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

public abstract class ChatItemBindingBase extends ViewDataBinding {
  /**
   * Passed to ViewDataBinding as the number of observable fields to watch. With zero, changing a
   * field inside the held item does not by itself refresh the row, so setItem must be called
   * again.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView chatboxIcon;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dayText;

  /**
   * The row layout (id chatboxrow), which takes the row's clicks.
   */
  @NonNull
  public final ConstraintLayout rowLayout;

  public MessagesListCard mItem;

  public ChatItemBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull ImageView chatboxIcon, @NonNull CheckBox checkBox,
      @NonNull TextView messageText, @NonNull TextView timeText, @NonNull TextView dayText,
      @NonNull ConstraintLayout rowLayout) {
    super(_bindingComponent, _root, LOCAL_FIELD_COUNT);
    this.chatboxIcon = chatboxIcon;
    this.checkBox = checkBox;
    this.messageText = messageText;
    this.timeText = timeText;
    this.dayText = dayText;
    this.rowLayout = rowLayout;
  }

  @Nullable
  public MessagesListCard getItem() {
    // Returns whatever mItem holds, which is null if no item was set.
    return mItem;
  }

  public abstract void setItem(@Nullable MessagesListCard item);

  /**
   * Inflates chat_row and binds it; with attachToRoot the row is also added to root.
   */
  @NonNull
  public static ChatItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the inflater build LayoutParams from root,
    // so the row measures correctly once it is added, either here or later by the caller.
    View view = inflater.inflate(R.layout.chat_row, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return new ChatItemBindingImpl(null, view);
  }
}
