/*
 * Binds one MessagesListCard to the chat row: its icon resource, message, time and day text.
 * mapBindings locates the views once, and setItem stores the item and sets a dirty bit. The
 * library later calls executeBindings, which snapshots and clears the bits and copies the item's
 * fields into the views. The constructor marks a full rebind so that the first pass writes every
 * view.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.MessagesListCard;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;
import kotlin.jvm.internal.Intrinsics;

public final class ChatItemBindingImpl extends ChatItemBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views reached only by id, not through a binding expression, go to slots 5 to 8 of the
    // nine-slot bindings array. Slot 6 becomes rowLayout and slot 7 the checkbox.
    sViewsWithIds.put(R.id.textView, 5);
    sViewsWithIds.put(R.id.chatboxrow, 6);
    sViewsWithIds.put(R.id.msg_checkbox, 7);
    sViewsWithIds.put(R.id.chatlayout, 8);
  }

  public ChatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, bindings(bindingComponent, root));
  }

  private ChatItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the row root. Slots 1 to 4 hold the day, message, icon and time views, and slots 6
    // and 7 come from the id table. A slot whose view has another type makes its cast throw
    // ClassCastException.
    super(bindingComponent, root
        , (ImageView)bindings[3]
        , (CheckBox)bindings[7]
        , (TextView)bindings[2]
        , (TextView)bindings[4]
        , (TextView)bindings[1]
        , (ConstraintLayout)bindings[6]
        );
    // Clears the tags mapBindings read to find these views, now that the views are held in fields.
    this.chatboxIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.messageText.setTag(null);
    this.timeText.setTag(null);
    this.dayText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        this.mDirtyFlags = 0x2L;
    }
    // Only schedules the pass, so the views stay unbound until the library calls executeBindings.
    requestRebind();
  }

  private static Object[] bindings(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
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
  public void setItem(@Nullable app.model.MessagesListCard Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORs the item bit in rather than assigning it, so a pending full rebind is kept: 0x2
      // becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    synchronized(this) {}
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A setItem racing with this pass sets a fresh bit and
      // schedules another pass, so its update is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer itemDrawableId = null;
    java.lang.String itemMsg = null;
    java.lang.String itemDay = null;
    java.lang.String itemTime = null;
    app.model.MessagesListCard item = mItem;

    // The 0x3 mask covers both bits, so either a new item or a full rebind reads the item. A null
    // item leaves all four locals null.
    if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.drawableId
                itemDrawableId = item.drawableId;
                // read item.msg
                itemMsg = item.msg;
                // read item.day
                itemDay = item.day;
                // read item.time
                itemTime = item.time;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        Intrinsics.checkNotNullParameter(this.chatboxIcon, "view");
        // A null item or image leaves itemDrawableId null, and unboxing it for setImageResource throws
        // NullPointerException.
        Intrinsics.checkNotNull(itemDrawableId);
        this.chatboxIcon.setImageResource(itemDrawableId);
        // The text adapter skips the write when the TextView already shows equal text. A null
        // string clears the view.
        TextViewBindingAdapter.setText(this.messageText, itemMsg);
        TextViewBindingAdapter.setText(this.timeText, itemTime);
        TextViewBindingAdapter.setText(this.dayText, itemDay);
    }
  }

  // bit 0 (0x1L): item changed, bit 1 (0x2L): rebind everything
  public long mDirtyFlags = 0xffffffffffffffffL;
}
