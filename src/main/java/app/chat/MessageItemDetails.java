package app.chat;

import androidx.recyclerview.selection.ItemDetailsLookup;

/**
 * Reports the holder's holder position both as the position and as the selection key.
 */
public final class MessageItemDetails extends ItemDetailsLookup.ItemDetails<Long> {
    public final ChatDetailAdapter.ViewHolder holder;

    public MessageItemDetails(ChatDetailAdapter.ViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final int getPosition() {
        return holder.getAdapterPosition();
    }

    @Override
    public final Long getSelectionKey() {
        // The int position is widened to long before boxing.
        return (long) holder.getAdapterPosition();
    }
}
