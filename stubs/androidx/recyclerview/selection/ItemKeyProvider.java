// Stand-in for androidx.recyclerview.selection.ItemKeyProvider (recyclerview-selection 1.1), with
// only the members the selection stand-ins call.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    /**
     * Returns the adapter position of the item with the key, or RecyclerView.NO_POSITION.
     */
    public abstract int getPosition(K key);
}
