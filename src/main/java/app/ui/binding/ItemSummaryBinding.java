/*
 * Holds a ConstraintLayout root with a title, an icon and a subtitle, as passed to the
 * constructor. Nothing here looks the views up, so the caller supplies them in constructor order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSummaryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;
    @Override
    public View getRoot() {
        return this.root;
    }
    public ItemSummaryBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2) {
        this.root = constraintLayout;
        this.title = textView;
        this.icon = imageView;
        this.subtitle = textView2;
    }

}
