package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a layout that holds one RecyclerView. getRoot returns the LinearLayout root.
 */
public final class HorizontalListBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView list;
    @Override
    public View getRoot() {
        return this.root;
    }
    public HorizontalListBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.root = linearLayout;
        this.list = recyclerView;
    }

}
