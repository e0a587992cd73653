/*
 * Base RecyclerView adapter for the filter lists. It counts rows from the list given at
 * construction and inflates each row from item_filter into a FrameTextBinding held by
 * FilterViewHolder. Subclasses supply onBindViewHolder and keep their own reference to the same
 * list, so changes they make show up in getItemCount.
 */
package app.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanex.elisa.R;

import app.ui.binding.FrameTextBinding;

import java.util.List;

import l.z.c.i;

public abstract class FilterAdapter<T> extends RecyclerView.Adapter {
    public final List<T> items;

    public FilterAdapter(List<? extends T> items) {
        i.e(items, "items");
        // The unchecked cast only retypes the reference to List<T>, so the caller's list object is
        // stored and stays shared.
        this.items = (List<T>) items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i.e(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.tv_filter_item);
        // The row layout must contain tv_filter_item; if it does not, the error names the missing
        // id.
        if (textView == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.tv_filter_item));
            throw new NullPointerException(message);
        }
        // The root of the row layout must be a FrameLayout, or this cast throws
        // ClassCastException.
        FrameLayout root = (FrameLayout) view;
        FrameTextBinding binding = new FrameTextBinding(root, textView);
        i.d(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new FilterViewHolder(binding);
    }

    /**
     * Inner rather than static, so each holder belongs to an adapter instance; subclasses cast the
     * holder they receive back to this type before binding.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public final FrameTextBinding binding;

        public FilterViewHolder(FrameTextBinding binding) {
            super(binding.rootView);

            i.e(FilterAdapter.this, "this$0");
            i.e(binding, "binding");
            this.binding = binding;
        }
    }
}
