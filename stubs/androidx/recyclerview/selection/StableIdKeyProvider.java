// Stand-in for androidx.recyclerview.selection.StableIdKeyProvider (recyclerview-selection 1.1):
// the adapter's stable ids are the keys. As in the real one, it maps the items whose views are
// attached to the RecyclerView.
package androidx.recyclerview.selection;

import android.util.LongSparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class StableIdKeyProvider extends ItemKeyProvider<Long> {
    private final LongSparseArray<Integer> mKeyToPosition = new LongSparseArray<>();
    private final RecyclerView mRecyclerView;

    public StableIdKeyProvider(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                onAttached(view);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                onDetached(view);
            }
        });
    }

    void onAttached(View view) {
        RecyclerView.ViewHolder holder = mRecyclerView.findContainingViewHolder(view);
        if (holder == null) {
            return;
        }
        int position = holder.getAbsoluteAdapterPosition();
        long id = holder.getItemId();
        if (position != RecyclerView.NO_POSITION && id != RecyclerView.NO_ID) {
            // Only id to position is kept. The real provider also maps position to id, for the
            // getKey it implements and this stub lacks.
            mKeyToPosition.put(id, position);
        }
    }

    void onDetached(View view) {
        RecyclerView.ViewHolder holder = mRecyclerView.findContainingViewHolder(view);
        if (holder == null) {
            return;
        }
        long id = holder.getItemId();
        if (id != RecyclerView.NO_ID) {
            mKeyToPosition.delete(id);
        }
    }

    @Override
    public int getPosition(Long key) {
        return mKeyToPosition.get(key, RecyclerView.NO_POSITION);
    }
}
