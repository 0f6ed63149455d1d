// Stand-in for androidx.recyclerview.selection.StorageStrategy (recyclerview-selection 1.1), with
// only the members this app and the tracker call. The Bundle layout is the real one.
package androidx.recyclerview.selection;

import android.os.Bundle;

public abstract class StorageStrategy<K> {
    static final String SELECTION_ENTRIES = "androidx.recyclerview.selection.entries";
    static final String SELECTION_KEY_TYPE = "androidx.recyclerview.selection.type";

    final Class<K> mType;

    public StorageStrategy(Class<K> type) {
        mType = type;
    }

    /**
     * Returns the selection stored in the bundle, or null when it holds keys of another type.
     */
    public abstract Selection<K> asSelection(Bundle state);

    public abstract Bundle asBundle(Selection<K> selection);

    public static StorageStrategy<Long> createLongStorage() {
        return new LongStorageStrategy();
    }

    private static class LongStorageStrategy extends StorageStrategy<Long> {
        LongStorageStrategy() {
            super(Long.class);
        }

        @Override
        public Selection<Long> asSelection(Bundle state) {
            String keyType = state.getString(SELECTION_KEY_TYPE, null);
            if (keyType == null || !keyType.equals(mType.getCanonicalName())) {
                return null;
            }
            long[] stored = state.getLongArray(SELECTION_ENTRIES);
            if (stored == null) {
                return null;
            }
            Selection<Long> selection = new Selection<>();
            for (long key : stored) {
                selection.mSelection.add(key);
            }
            return selection;
        }

        @Override
        public Bundle asBundle(Selection<Long> selection) {
            Bundle bundle = new Bundle();
            bundle.putString(SELECTION_KEY_TYPE, mType.getCanonicalName());
            long[] value = new long[selection.size()];
            int i = 0;
            for (Long key : selection) {
                value[i++] = key;
            }
            bundle.putLongArray(SELECTION_ENTRIES, value);
            return bundle;
        }
    }
}
