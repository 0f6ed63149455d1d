package app.chat;

import androidx.recyclerview.selection.ItemDetailsLookup;

/**
 * Reports the holder's adapter position both as the position and as the selection key.
 */
public final class ListSizeSource extends ItemDetailsLookup.ItemDetails<Long> {
    public final ChatDetailAdapter.ViewHolder adapter;

    public ListSizeSource(ChatDetailAdapter.ViewHolder adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final int getPosition() {
        return adapter.getAdapterPosition();
    }

    @Override
    public final Long getSelectionKey() {
        // The int size is widened to long before boxing.
        return (long) adapter.getAdapterPosition();
    }
}
