package app.account.items;

import java.util.List;

/**
 * Callback notified when newsletter items are checked or unchecked
 */
public interface ItemActionCallback {
    /**
     * Called when a bunch of items is toggled
     * @param ids list of ids of the items
     * @param name name used for the notification message
     * @param checked true if the items are checked, false if unchecked
     */
    public abstract void onItemsUpdated(final List<String> ids, final String name, final boolean checked);

    /**
     * Called when an item is toggled
     * @param id id of the item
     * @param name name used for the notification message
     * @param checked true if the item is checked, false if unchecked
     */
    public abstract void onItemUpdated(final String id, final String name, final boolean checked);
}
