/*
 * Holds one media grid cell's views in final fields that the constructor sets. getRoot returns the
 * root.
 */
package app.chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One row of the media grid (list_item_photos): thumbnail, type overlay, name and size.
 */
public final class ListItemPhotosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Two ImageViews and two TextViews bind by position, so swapping ivPhoto with ivPlay, or tvDesc
   * with tvName, compiles unnoticed.
   */
  public ListItemPhotosBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPlay, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.root = root;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  /**
   * Typed as View, unlike the other bindings here. Use the root field when the ConstraintLayout
   * itself is needed.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
