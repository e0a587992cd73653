/*
 * Lets the RecyclerView selection library map between Long keys and adapter positions, using the
 * adapter's item IDs as keys.
 */
package app.recycler.selection;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.selection.ItemKeyProvider;

public final class CustomItemKeyProvider extends ItemKeyProvider<Long> {
    public final RecyclerView recyclerView;

    public CustomItemKeyProvider(RecyclerView recyclerView) {
        super(0);
        this.recyclerView = recyclerView;
    }

    @Override
    public Long getKey(int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter attached, there is no key and the result is null.
        return adapter == null ? null : adapter.getItemId(position);
    }

    @Override
    public int getPosition(Long key) {
        // Only view holders the RecyclerView currently holds are searched, so a key whose row has
        // no holder gives -1.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForItemId(((Number) key).longValue());
        return holder == null ? -1 : holder.getAdapterPosition();
    }
}
