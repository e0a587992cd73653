/*
 * ListAdapter that renders ActionItem rows on the library screen: an icon, a title resource and a
 * formatted count, with a ShelfClickListener built from the item and its binding. Lists arrive
 * through submitList, and the static diff callback decides which rows are kept and which are
 * rebound. View holders are inflated from item_library_action, and its three required child views
 * are checked before the binding is built.
 */
package app.ui.library;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.elisa.R;

import app.ui.binding.ItemSummaryBinding;

import l.z.c.i;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public final class LibraryActionAdapter extends ListAdapter<ActionItem, RecyclerView.ViewHolder> {

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views without looking them up
     * again.
     */
    public final class ActionViewHolder extends RecyclerView.ViewHolder {
        public final ItemSummaryBinding binding;

        public ActionViewHolder(ItemSummaryBinding itemSummaryBinding) {
            super(itemSummaryBinding.root);
            i.e(LibraryActionAdapter.this, "this$0");
            i.e(itemSummaryBinding, "binding");
            this.binding = itemSummaryBinding;
        }
    }

    public static final DiffUtil.ItemCallback<ActionItem> diffCallback = new DiffUtil.ItemCallback<ActionItem>() {
        @Override // q.x.c.n.e
        public boolean areContentsTheSame(ActionItem first, ActionItem second) {
            ActionItem oldItem = first;
            ActionItem newItem = second;
            i.e(oldItem, "oldItem");
            i.e(newItem, "newItem");
            return i.a(oldItem, newItem);
        }

        @Override // q.x.c.n.e
        public boolean areItemsTheSame(ActionItem first, ActionItem second) {
            ActionItem oldItem = first;
            ActionItem newItem = second;
            i.e(oldItem, "oldItem");
            i.e(newItem, "newItem");
            // the count is compared with itself, so only icon and title decide
            return oldItem.iconResId == newItem.iconResId && oldItem.titleResId == newItem.titleResId && oldItem.count == oldItem.count;
        }
    };

    public LibraryActionAdapter() {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.ViewHolder viewHolder = holder;
        i.e(viewHolder, "holder");
        // getItem reads from the most recently submitted list. The holder cast holds because
        // onCreateViewHolder creates only ActionViewHolder.
        ActionItem item = (ActionItem) getItem(position);
        ItemSummaryBinding binding = ((ActionViewHolder) viewHolder).binding;
        binding.icon.setImageDrawable(ContextCompat.getDrawable(binding.root.getContext(), item.iconResId));
        // The subtitle view shows the item's title resource, and the title view shows the count.
        binding.subtitle.setText(binding.root.getResources().getString(item.titleResId));
        // The count goes in as a Long format argument; for example, a count of 12 is passed to
        // library_count_format as 12L.
        binding.title.setText(binding.root.getResources().getString(R.string.library_count_format, Long.valueOf(item.count)));
        // A new listener is set on every bind, so a recycled row reacts for the item it now shows.
        binding.root.setOnClickListener(new ShelfClickListener(item, binding));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i.e(parent, "parent");
        View inflate = d.d.c.a.a.x(parent, R.layout.item_library_action, parent, false);
        // missingId follows each lookup, so the exception below names the first view that was
        // absent.
        int missingId = R.id.description;
        TextView textView = (TextView) inflate.findViewById(R.id.description);
        if (textView != null) {
            // The icon and title ids are taken from a different R class than the description id.
            missingId = com.batch.android.R.id.icon;
            ImageView imageView = (ImageView) inflate.findViewById(com.batch.android.R.id.icon);
            if (imageView != null) {
                missingId = com.batch.android.R.id.title;
                TextView textView2 = (TextView) inflate.findViewById(com.batch.android.R.id.title);
                if (textView2 != null) {
                    // Reached only when all three views exist; the inflated root is cast to
                    // ConstraintLayout.
                    ItemSummaryBinding itemSummaryBinding = new ItemSummaryBinding((ConstraintLayout) inflate, textView, imageView, textView2);
                    i.d(itemSummaryBinding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                    return new ActionViewHolder(itemSummaryBinding);
                }
            }
        }
        // Example: a layout with no icon view fails with a message ending in that id's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
