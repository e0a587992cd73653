/*
 * Holds a ConstraintLayout-rooted item with an icon, a chip and two text views, stored as passed
 * in. The caller must look the views up and pass them in constructor order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class MediaItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final Chip chip;
    public final TextView title;
    public final TextView subtitle;
    @Override
    public View getRoot() {
        return this.root;
    }
    public MediaItemBinding(ConstraintLayout constraintLayout, ImageView imageView, Chip chip, ImageView imageView2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.icon = imageView;
        this.chip = chip;
        this.title = textView;
        this.subtitle = textView2;
    }

}
