/*
 * Declares the data-binding surface of a chat list row that shows a ChatCard: message, time and
 * title texts, an avatar, an app icon, a content layout and a menu icon.
 * ItemViewAllChatBindingImpl fills these views from the item. inflate goes through
 * DataBindingUtil, which picks the generated binding class registered for the layout.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.ChatCard;

import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemViewAllChatBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final CircleImageView appIcon;

  public ChatCard mItem;

  // The row's root view, as callers read it.
  @NonNull
  public final View root;

  public ItemViewAllChatBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull TextView messageText, @NonNull CircleImageView avatarImage,
      @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView menuIcon,
      @NonNull CircleImageView appIcon) {
    // Zero observable fields are registered, so only a new setItem call marks the row for
    // rebinding; a change inside the ChatCard does not.
    super(_bindingComponent, _root, 0);
    this.root = _root;
    this.messageText = messageText;
    this.avatarImage = avatarImage;
    this.timeText = timeText;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.menuIcon = menuIcon;
    this.appIcon = appIcon;
  }

  public abstract void setItem(@Nullable ChatCard item);

  @NonNull
  public static ItemViewAllChatBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // The cast assumes the layout's generated binding extends this class. root only supplies
    // LayoutParams, and the caller adds the view to it.
    return (ItemViewAllChatBindingBase) DataBindingUtil.inflate(inflater,
        R.layout.item_view_all_chat, root, false);
  }
}
