/*
 * Exposes a bound issue row to the selection library. Its key is the holder's item id, which the
 * adapter sets to the row position, and its position is the holder's adapter position.
 */
package app.library.shelf.issues;

import androidx.recyclerview.selection.ItemDetailsLookup;

/**
 * Provides the selection key and the position of an issue item
 */
public final class IssueKeyProvider extends ItemDetailsLookup.ItemDetails<Long> {

    @Override
    public Long getSelectionKey() {
        return this.source.getItemId();
    }

    @Override
    public int getPosition() {
        return this.source.getAdapterPosition();
    }

    public IssueKeyProvider(ShelfIssuesAdapter.IssueViewHolder source) {
        super();
        this.source = source;
    }
    public final ShelfIssuesAdapter.IssueViewHolder source;
}
