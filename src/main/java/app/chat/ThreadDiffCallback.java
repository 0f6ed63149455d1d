/*
 * Item callback for list diffing: two rows are the same thread when their ids are equal
 * (null-safe), and unchanged only when the whole UserMessagesCard equals the old one.
 */
package app.chat;

import androidx.recyclerview.widget.DiffUtil;

import app.model.UserMessagesCard;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadDiffCallback extends DiffUtil.ItemCallback<UserMessagesCard> {

   @Override
   public final boolean areItemsTheSame(UserMessagesCard oldItem, UserMessagesCard newItem) {
      return Intrinsics.areEqual(oldItem.id, newItem.id);
   }

   @Override
   public final boolean areContentsTheSame(UserMessagesCard oldItem, UserMessagesCard newItem) {
      return Intrinsics.areEqual(oldItem, newItem);
   }
}
