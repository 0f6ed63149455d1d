/*
 * Holds typed references to a panel with two images, an inner container, an action button, a list
 * and a status text. getRoot returns the ConstraintLayout root.
 */
package app.chat.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final Button actionButton;

  /**
   * The same button as actionButton, under its id's name (replyToMessage).
   */
  @NonNull
  public final Button replyToMessage;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView statusText;

  /**
   * iconImage and imageView share a type, as do rootView and containerLayout, so swapped arguments
   * compile without any error.
   */
  public RecyclerPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull ImageView imageView, @NonNull ConstraintLayout containerLayout,
      @NonNull Button actionButton, @NonNull RecyclerView recyclerList,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.actionButton = actionButton;
    // Both fields refer to the same object, so a listener or visibility change made through
    // replyToMessage also affects actionButton.
    this.replyToMessage = actionButton;
    this.recyclerList = recyclerList;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
