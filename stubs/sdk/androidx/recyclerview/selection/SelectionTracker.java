/*
 * Builder connects one tracker to the RecyclerView's adapter when build runs, so the adapter must
 * be set before then. An observer rebinds each changed item through the key provider, an adapter
 * observer passes whole-data changes to onDataSetChanged, and an item touch listener feeds a
 * gesture detector. The long-press flag lives in a one-element array that these listeners share
 * across one touch. Tracker keeps the keys in the insertion-ordered set inside its Selection and
 * notifies through copies of its observer list, so an observer may add another while being called.
 */
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.recyclerview:recyclerview-selection's SelectionTracker (not served): keeps
 * the selected keys of a RecyclerView, tells its observers of each change and has the adapter rebind
 * each item whose state changed, and selects from touch (a long press on an item selects it and
 * takes the rest of that touch from the item; while anything is selected, a tap toggles the item).
 * When the adapter's data change, each selected key is checked again: every key with no position in
 * the new data is dropped first, then the observers are told of each dropped key and each key kept.
 */
public abstract class SelectionTracker<K> {

    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract boolean hasSelection();

    public abstract Selection<K> getSelection();

    public abstract boolean isSelected(K key);

    public abstract boolean select(K key);

    public abstract boolean deselect(K key);

    public abstract boolean setItemsSelected(Iterable<K> keys, boolean selected);

    public abstract boolean clearSelection();

    public abstract void onSaveInstanceState(Bundle state);

    public abstract void onRestoreInstanceState(Bundle state);

    /** Told of each change of the selection. */
    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionRefresh() {
        }

        public void onSelectionChanged() {
        }

        public void onSelectionRestored() {
        }
    }

    /** Which items may be selected. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final String mSelectionId;
        private final RecyclerView mRecyclerView;
        private final ItemKeyProvider<K> mKeyProvider;
        private final ItemDetailsLookup<K> mDetailsLookup;
        private final StorageStrategy<K> mStorage;
        private SelectionPredicate<K> mPredicate = SelectionPredicates.createSelectAnything();

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storageStrategy) {
            mSelectionId = selectionId;
            mRecyclerView = recyclerView;
            mKeyProvider = keyProvider;
            mDetailsLookup = detailsLookup;
            mStorage = storageStrategy;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            mPredicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            Tracker<K> tracker = new Tracker<>(mSelectionId, mPredicate, mStorage);
            RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
            // As the real tracker's bridge does, the item whose state changed is bound again.
            tracker.addObserver(new SelectionObserver<K>() {
                @Override
                public void onItemStateChanged(K key, boolean selected) {
                    int position = mKeyProvider.getPosition(key);
                    if (position != RecyclerView.NO_POSITION) {
                        adapter.notifyItemChanged(position);
                    }
                }
            });
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    tracker.onDataSetChanged(mKeyProvider, adapter.getItemCount());
                }
            });
            boolean[] longPressed = {false};
            GestureDetector detector = new GestureDetector(mRecyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public void onLongPress(MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> item = mDetailsLookup.getItemDetails(e);
                            if (item != null && item.getSelectionKey() != null) {
                                tracker.select(item.getSelectionKey());
                                // The rest of this touch is only swallowed; in the real library a
                                // drag after a long press can go on to select the items it
                                // crosses.
                                longPressed[0] = true;
                            }
                        }

                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            if (!tracker.hasSelection()) {
                                return false;
                            }
                            ItemDetailsLookup.ItemDetails<K> item = mDetailsLookup.getItemDetails(e);
                            if (item == null || item.getSelectionKey() == null) {
                                // A tap on no item leaves the selection as it is and is not
                                // consumed; the real touch handler clears the selection on such a
                                // tap.
                                return false;
                            }
                            K key = item.getSelectionKey();
                            if (tracker.isSelected(key)) {
                                tracker.deselect(key);
                            } else {
                                tracker.select(key);
                            }
                            return true;
                        }
                    });
            mRecyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    // A tap that changes the selection is consumed (onSingleTapUp's true), even one
                    // that clears it, so it does not open the item; so is the rest of a touch whose
                    // long press selected the item.
                    if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        longPressed[0] = false;
                    }
                    return detector.onTouchEvent(e) || longPressed[0];
                }
            });
            return tracker;
        }
    }

    /** The tracker that Builder makes. */
    static final class Tracker<K> extends SelectionTracker<K> {
        private final Selection<K> mSelection = new Selection<>();
        private final List<SelectionObserver<K>> mObservers = new ArrayList<>();
        private final String mSelectionId;
        private final SelectionPredicate<K> mPredicate;
        private final StorageStrategy<K> mStorage;

        Tracker(String selectionId, SelectionPredicate<K> predicate, StorageStrategy<K> storage) {
            mSelectionId = selectionId;
            mPredicate = predicate;
            mStorage = storage;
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
            return mSelection.contains(key);
        }

        @Override
        public boolean select(K key) {
            if (mSelection.contains(key) || !mPredicate.canSetStateForKey(key, true)) {
                return false;
            }
            if (!mPredicate.canSelectMultiple() && hasSelection()) {
                clearSelection();
            }
            mSelection.mSelection.add(key);
            itemChanged(key, true);
            selectionChanged();
            return true;
        }

        @Override
        public boolean deselect(K key) {
            if (!mSelection.contains(key) || !mPredicate.canSetStateForKey(key, false)) {
                return false;
            }
            mSelection.mSelection.remove(key);
            itemChanged(key, false);
            selectionChanged();
            return true;
        }

        @Override
        public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
            boolean changed = false;
            for (K key : keys) {
                if (!mPredicate.canSetStateForKey(key, selected)) {
                    continue;
                }
                boolean itemChanged = selected ? mSelection.mSelection.add(key) : mSelection.mSelection.remove(key);
                if (itemChanged) {
                    itemChanged(key, selected);
                    changed = true;
                }
            }
            selectionChanged();
            return changed;
        }

        @Override
        public boolean clearSelection() {
            if (!hasSelection()) {
                return false;
            }
            List<K> keys = new ArrayList<>(mSelection.mSelection);
            mSelection.mSelection.clear();
            for (K key : keys) {
                itemChanged(key, false);
            }
            for (SelectionObserver<K> observer : new ArrayList<>(mObservers)) {
                observer.onSelectionRefresh();
            }
            selectionChanged();
            return true;
        }

        @Override
        public void onSaveInstanceState(Bundle state) {
            if (!mSelection.isEmpty()) {
                state.putBundle("androidx.recyclerview.selection:" + mSelectionId, mStorage.asBundle(mSelection));
            }
        }

        @Override
        public void onRestoreInstanceState(Bundle state) {
            Bundle saved = state == null ? null : state.getBundle("androidx.recyclerview.selection:" + mSelectionId);
            if (saved == null) {
                return;
            }
            for (K key : mStorage.asSelection(saved)) {
                if (mPredicate.canSetStateForKey(key, true)) {
                    mSelection.mSelection.add(key);
                }
            }
            for (SelectionObserver<K> observer : new ArrayList<>(mObservers)) {
                observer.onSelectionRestored();
            }
        }

        /** The adapter's data changed: keys out of its items are dropped, the others told again. */
        void onDataSetChanged(ItemKeyProvider<K> keyProvider, int itemCount) {
            List<K> dropped = new ArrayList<>();
            for (K key : mSelection.mSelection) {
                int position = keyProvider.getPosition(key);
                if (position == RecyclerView.NO_POSITION || position >= itemCount) {
                    dropped.add(key);
                }
            }
            // Every stale key goes before any observer is told, so none meets another stale key.
            mSelection.mSelection.removeAll(dropped);
            for (K key : dropped) {
                itemChanged(key, false);
            }
            for (K key : new ArrayList<>(mSelection.mSelection)) {
                itemChanged(key, true);
            }
            selectionChanged();
        }

        private void itemChanged(K key, boolean selected) {
            for (SelectionObserver<K> observer : new ArrayList<>(mObservers)) {
                observer.onItemStateChanged(key, selected);
            }
        }

        private void selectionChanged() {
            for (SelectionObserver<K> observer : new ArrayList<>(mObservers)) {
                observer.onSelectionChanged();
            }
        }
    }
}
