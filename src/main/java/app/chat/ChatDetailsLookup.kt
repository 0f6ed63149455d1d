/*
 * Tells the selection library which item lies under a touch: it returns details only when the view
 * under the point is a message row. Ad rows and empty space give null, so they cannot be selected.
 */
package app.chat

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.selection.ItemDetailsLookup

class ChatDetailsLookup(@JvmField val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(e: MotionEvent): ItemDetailsLookup.ItemDetails<Long>? {
        val child = recyclerView.findChildViewUnder(e.x, e.y)
        return if (child != null && recyclerView.getChildViewHolder(child) is ChatDetailAdapter.ViewHolder.MessagesViewHolder) {
            val viewHolder = recyclerView.getChildViewHolder(child) as ChatDetailAdapter.ViewHolder.MessagesViewHolder
            MessageItemDetails(viewHolder)
        } else {
            null
        }
    }
}
