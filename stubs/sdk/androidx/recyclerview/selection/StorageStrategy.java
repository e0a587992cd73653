/*
 * Only Long keys have a strategy here: a selection goes into a long array under one key of a new
 * Bundle and comes back in the same order.
 */
package androidx.recyclerview.selection;

import android.os.Bundle;


/**
 * Stand-in for androidx.recyclerview:recyclerview-selection's StorageStrategy (not served): saves
 * a selection of Long keys to a Bundle and reads it back.
 */
public abstract class StorageStrategy<K> {

    public abstract Bundle asBundle(Selection<K> selection);

    public abstract Selection<K> asSelection(Bundle state);

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<Long>() {
            @Override
            public Bundle asBundle(Selection<Long> selection) {
                long[] keys = new long[selection.size()];
                int i = 0;
                for (Long key : selection) {
                    keys[i++] = key;
                }
                Bundle bundle = new Bundle();
                bundle.putLongArray("keys", keys);
                return bundle;
            }

            @Override
            public Selection<Long> asSelection(Bundle state) {
                Selection<Long> selection = new Selection<>();
                long[] keys = state.getLongArray("keys");
                if (keys != null) {
                    for (long key : keys) {
                        selection.mSelection.add(key);
                    }
                }
                return selection;
            }
        };
    }
}
