/*
 * Holds a NestedScrollView-rooted layout with a button, a list and three text views, stored as
 * passed in. No lookup happens here, so the caller must supply each view in constructor order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ScrollListBinding implements ViewBinding {
    public final NestedScrollView root;
    public final MaterialButton button;
    public final RecyclerView list;
    public final TextView title;
    public final TextView subtitle;
    public final TextView footer;
    @Override
    public View getRoot() {
        return this.root;
    }
    public ScrollListBinding(NestedScrollView nestedScrollView, MaterialButton materialButton, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        this.root = nestedScrollView;
        this.button = materialButton;
        this.list = recyclerView;
        this.title = textView;
        this.subtitle = textView2;
        this.footer = textView3;
    }

}
