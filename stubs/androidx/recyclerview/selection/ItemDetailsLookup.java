// Stand-in for androidx.recyclerview.selection.ItemDetailsLookup (recyclerview-selection 1.1), with
// only the members this app calls or implements.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public abstract class ItemDetailsLookup<K> {
    /**
     * Returns the details of the item under the event, or null when there is none.
     */
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();
    }
}
