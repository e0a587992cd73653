package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoLineBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView subtitle;
    @Override
    public View getRoot() {
        return this.root;
    }
    /**
     * The first TextView is title and the second subtitle. A swap still compiles.
     */
    public TwoLineBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.title = textView;
        this.subtitle = textView2;
    }

}
