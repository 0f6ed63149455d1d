package app.chat;

import l1.ItemSource;

/**
 * Reports the holder's current size both as the count and as the item id.
 */
public final class ListSizeSource extends ItemSource.SizeProvider {
    public final ChatDetailAdapter.ViewHolder adapter;

    public ListSizeSource(ChatDetailAdapter.ViewHolder adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final int getSize() {
        return adapter.size();
    }

    @Override
    public final Object getItemId() {
        // The int size is widened to long before boxing.
        return (long) adapter.size();
    }
}
