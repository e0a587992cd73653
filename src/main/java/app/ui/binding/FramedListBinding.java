package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps one RecyclerView in a FrameLayout root, which getRoot returns.
 */
public final class FramedListBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView list;
    @Override
    public View getRoot() {
        return this.root;
    }
    public FramedListBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.root = frameLayout;
        this.list = recyclerView;
    }

}
