// Stand-in for androidx.recyclerview.selection.DefaultSelectionTracker (recyclerview-selection
// 1.1), the tracker SelectionTracker.Builder.build() returns; not public API. Selection changes are
// told to the observers and, as item changes, to the RecyclerView's adapter so rows rebind.
package androidx.recyclerview.selection;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

final class DefaultSelectionTracker<K> extends SelectionTracker<K> {
    private static final String EXTRA_SELECTION_PREFIX = "androidx.recyclerview.selection";

    private final Selection<K> mSelection = new Selection<>();
    private final List<SelectionObserver<K>> mObservers = new ArrayList<>();
    private final String mSelectionId;
    private final ItemKeyProvider<K> mKeyProvider;
    private final SelectionPredicate<K> mSelectionPredicate;
    private final StorageStrategy<K> mStorage;
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter<?> mAdapter;
    private final ItemDetailsLookup<K> mDetailsLookup;

    DefaultSelectionTracker(String selectionId, ItemKeyProvider<K> keyProvider, SelectionPredicate<K> selectionPredicate,
            StorageStrategy<K> storage, RecyclerView recyclerView, ItemDetailsLookup<K> detailsLookup) {
        mSelectionId = selectionId;
        mKeyProvider = keyProvider;
        mSelectionPredicate = selectionPredicate;
        mStorage = storage;
        mRecyclerView = recyclerView;
        mAdapter = recyclerView.getAdapter();
        mDetailsLookup = detailsLookup;
    }

    @Override
    public void addObserver(SelectionObserver<K> observer) {
        mObservers.add(observer);
    }

    @Override
    public boolean hasSelection() {
        return !mSelection.isEmpty();
    }

    @Override
    public Selection<K> getSelection() {
        return mSelection;
    }

    @Override
    public boolean isSelected(K key) {
        return mSelection.mSelection.contains(key);
    }

    boolean select(K key) {
        if (mSelection.mSelection.contains(key) || !mSelectionPredicate.canSetStateForKey(key, true)) {
            return false;
        }
        if (!mSelectionPredicate.canSelectMultiple() && hasSelection()) {
            clearQuietly();
        }
        mSelection.mSelection.add(key);
        notifyItemStateChanged(key, true);
        notifySelectionChanged();
        return true;
    }

    boolean deselect(K key) {
        if (!mSelection.mSelection.contains(key) || !mSelectionPredicate.canSetStateForKey(key, false)) {
            return false;
        }
        mSelection.mSelection.remove(key);
        notifyItemStateChanged(key, false);
        notifySelectionChanged();
        return true;
    }

    @Override
    public boolean clearSelection() {
        if (!hasSelection()) {
            return false;
        }
        clearQuietly();
        notifySelectionChanged();
        return true;
    }

    private void clearQuietly() {
        List<K> previous = new ArrayList<>(mSelection.mSelection);
        mSelection.mSelection.clear();
        for (K key : previous) {
            notifyItemStateChanged(key, false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        if (mSelection.isEmpty()) {
            return;
        }
        state.putBundle(EXTRA_SELECTION_PREFIX + ":" + mSelectionId, mStorage.asBundle(mSelection));
    }

    /**
     * As in the real tracker, restored keys are told to observers item by item, without
     * onSelectionChanged.
     */
    @Override
    public void onRestoreInstanceState(Bundle state) {
        if (state == null) {
            return;
        }
        Bundle selectionState = state.getBundle(EXTRA_SELECTION_PREFIX + ":" + mSelectionId);
        if (selectionState == null) {
            return;
        }
        Selection<K> selection = mStorage.asSelection(selectionState);
        if (selection == null) {
            return;
        }
        // After this loop, the real tracker also calls each observer's onSelectionRestored, a
        // callback this stub's SelectionObserver does not declare.
        for (K key : selection) {
            if (!mSelection.mSelection.contains(key) && mSelectionPredicate.canSetStateForKey(key, true)) {
                mSelection.mSelection.add(key);
                notifyItemStateChanged(key, true);
            }
        }
    }

    private void notifyItemStateChanged(K key, boolean selected) {
        int position = mKeyProvider.getPosition(key);
        if (position != RecyclerView.NO_POSITION) {
            mRecyclerView.post(() -> mAdapter.notifyItemChanged(position, "Selection-Changed"));
        }
        for (SelectionObserver<K> observer : new ArrayList<>(mObservers)) {
            observer.onItemStateChanged(key, selected);
        }
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> observer : new ArrayList<>(mObservers)) {
            observer.onSelectionChanged();
        }
    }

    private K keyUnder(MotionEvent e) {
        ItemDetailsLookup.ItemDetails<K> details = mDetailsLookup.getItemDetails(e);
        return details != null ? details.getSelectionKey() : null;
    }

    /**
     * Reads the RecyclerView's touches through a GestureDetector. After a long press has selected an
     * item it takes the rest of that gesture, and a tap that toggles an item is taken too, so the
     * row under the finger does not also get a click.
     */
    final class TouchListener extends GestureDetector.SimpleOnGestureListener implements RecyclerView.OnItemTouchListener {
        private final GestureDetector detector;
        private boolean mLongPressed;

        TouchListener(Context context) {
            detector = new GestureDetector(context, this);
            // Every tap counts on its own, however quickly it follows the last one.
            detector.setOnDoubleTapListener(null);
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mLongPressed = false;
            }
            boolean handled = detector.onTouchEvent(e);
            return handled || mLongPressed;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            detector.onTouchEvent(e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mLongPressed = false;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // Only the pressed item is selected. In the real tracker, when several items may be
            // selected, a long press also starts gesture selection, which extends over the items
            // the finger then drags across.
            K key = keyUnder(e);
            if (key != null) {
                select(key);
                mLongPressed = true;
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (!hasSelection()) {
                return false;
            }
            K key = keyUnder(e);
            if (key == null) {
                return false;
            }
            if (isSelected(key)) {
                deselect(key);
            } else {
                select(key);
            }
            return true;
        }
    }
}
