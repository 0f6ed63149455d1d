// Stand-in for androidx.recyclerview.selection.SelectionTracker (recyclerview-selection 1.1), with
// only the members this app calls. build() returns a DefaultSelectionTracker that does the real
// work plainly: a long press selects an item, and while anything is selected a tap toggles one.
package androidx.recyclerview.selection;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectionTracker<K> {
    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract boolean hasSelection();

    public abstract Selection<K> getSelection();

    public abstract boolean isSelected(K key);

    /**
     * Returns true when there was a selection to clear.
     */
    public abstract boolean clearSelection();

    public abstract void onSaveInstanceState(Bundle state);

    public abstract void onRestoreInstanceState(Bundle state);

    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final String mSelectionId;
        private final RecyclerView mRecyclerView;
        private final ItemKeyProvider<K> mKeyProvider;
        private final ItemDetailsLookup<K> mDetailsLookup;
        private final StorageStrategy<K> mStorage;
        private SelectionPredicate<K> mSelectionPredicate = SelectionPredicates.createSelectAnything();

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storageStrategy) {
            // The arguments are stored unchecked. The real Builder checks them and throws
            // IllegalArgumentException when the RecyclerView, its adapter, the key provider, the
            // details lookup or the storage strategy is null.
            mSelectionId = selectionId;
            mRecyclerView = recyclerView;
            mKeyProvider = keyProvider;
            mDetailsLookup = detailsLookup;
            mStorage = storageStrategy;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            mSelectionPredicate = predicate;
            return this;
        }

        /**
         * Adds the tracker's touch listener to the RecyclerView; the adapter must already be set.
         */
        public SelectionTracker<K> build() {
            DefaultSelectionTracker<K> tracker = new DefaultSelectionTracker<>(mSelectionId, mKeyProvider,
                    mSelectionPredicate, mStorage, mRecyclerView, mDetailsLookup);
            mRecyclerView.addOnItemTouchListener(tracker.new TouchListener(mRecyclerView.getContext()));
            return tracker;
        }
    }
}
