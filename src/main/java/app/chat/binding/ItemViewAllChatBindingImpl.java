/*
 * Binds one ChatCard to a chat list row: title, message and time text, an avatar decoded from the
 * card's image bytes, and an app icon resource. The constructor maps the views and requests a full
 * rebind, and setItem stores the card and sets the item bit. executeBindings snapshots the bits
 * and writes every view when either bit is set.
 */
package app.chat.binding;

import android.graphics.BitmapFactory;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.ChatCard;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewAllChatBindingImpl extends ItemViewAllChatBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the menu icon is found by id, and it lands in slot 6 of the seven-slot bindings array.
    sViewsWithIds.put(R.id.chatIconClick, 6);
  }

  public ItemViewAllChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, bindings(bindingComponent, root));
  }

  private ItemViewAllChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // contentLayout comes from slot 0 and menuIcon from slot 6. The indices must match the view
    // types or the casts throw.
    super(bindingComponent, root
        , (TextView)bindings[5]
        , (CircleImageView)bindings[2]
        , (TextView)bindings[1]
        , (TextView)bindings[4]
        , (ConstraintLayout)bindings[0]
        , (ImageView)bindings[6]
        , (CircleImageView)bindings[3]
        );
    // menuIcon is the one view whose tag is not cleared.
    this.messageText.setTag(null);
    // Clears the tags mapBindings used to locate these views, now that the views are held in
    // fields.
    this.avatarImage.setTag(null);
    this.timeText.setTag(null);
    this.titleText.setTag(null);
    this.contentLayout.setTag(null);
    this.appIcon.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Replaces the field's all-ones initial value, which was set just after super returned,
        // with only the full-rebind bit.
        this.mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it now, so the views stay empty until that
    // pass.
    requestRebind();
  }

  private static Object[] bindings(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    Object[] bindings = new Object[7];
    bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
    return bindings;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setItem(@Nullable app.model.ChatCard Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending full rebind: flags of 0x2 become 0x3 after setItem.
      mDirtyFlags |= 0x1L;
    }
    synchronized(this) {}
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing under the lock means a setItem that arrives during this pass sets a
      // new bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.model.ChatCard item = mItem;
    java.lang.Integer itemDrawableId = null;
    java.lang.String itemTime = null;
    byte[] itemImg = null;
    java.lang.String itemTitle = null;
    java.lang.String itemMsg = null;

    if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.drawableId
                itemDrawableId = item.drawableId;
                // read item.time
                itemTime = item.time;
                // read item.img
                itemImg = item.img;
                // read item.title
                itemTitle = item.title;
                // read item.msg
                itemMsg = item.msg;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // messageText is written before the img check. When img is null, the message shows the new
        // text while avatar, time, title and app icon keep their old contents.
        TextViewBindingAdapter.setText(this.messageText, itemMsg);
        Intrinsics.checkNotNullParameter(this.avatarImage, "iv");
        // img must be non-null. A null item or img fails here before any image is set.
        Intrinsics.checkNotNullParameter(itemImg, "img");
        // decodeByteArray returns null for bytes it cannot decode, an empty array included.
        // setImageBitmap(null) then clears the avatar instead of throwing.
        android.graphics.Bitmap avatarImageBitmap = BitmapFactory.decodeByteArray(itemImg, 0, itemImg.length);
        this.avatarImage.setImageBitmap(avatarImageBitmap);
        // The text adapter leaves a TextView untouched when its text already matches, so rebinding
        // an equal card does not reset these views.
        TextViewBindingAdapter.setText(this.timeText, itemTime);
        TextViewBindingAdapter.setText(this.titleText, itemTitle);
        Intrinsics.checkNotNullParameter(this.appIcon, "view");
        // drawableId must be non-null too, since setImageResource takes an int and unboxing null throws
        // NullPointerException.
        Intrinsics.checkNotNull(itemDrawableId);
        this.appIcon.setImageResource(itemDrawableId);
    }
  }

  // bit 0 (0x1L): item changed, bit 1 (0x2L): rebind everything
  public long mDirtyFlags = 0xffffffffffffffffL;
}
