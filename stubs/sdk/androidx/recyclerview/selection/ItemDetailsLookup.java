package androidx.recyclerview.selection;

import android.view.MotionEvent;

/**
 * Stand-in for androidx.recyclerview:recyclerview-selection's ItemDetailsLookup (not served):
 * tells which item, if any, lies under a motion event.
 */
public abstract class ItemDetailsLookup<K> {

    /** The details of the item under the event, or null when there is none. */
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    final boolean overItem(MotionEvent e) {
        ItemDetails<K> item = getItemDetails(e);
        return item != null && item.getPosition() != -1;
    }

    /** One item's position and selection key. */
    public abstract static class ItemDetails<K> {

        public abstract int getPosition();

        public abstract K getSelectionKey();

        public boolean inSelectionHotspot(MotionEvent e) {
            return false;
        }

        public boolean inDragRegion(MotionEvent e) {
            return false;
        }
    }
}
