package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DualButtonBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton leftButton;
    public final LinearLayout container;
    public final TextView title;
    public final TextView subtitle;
    @Override
    public View getRoot() {
        return this.root;
    }
    /**
     * The first TextView becomes title and the second subtitle. The first LinearLayout is root and
     * the second container.
     */
    public DualButtonBinding(LinearLayout linearLayout, MaterialButton materialButton, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.leftButton = materialButton;
        this.container = linearLayout2;
        this.title = textView;
        this.subtitle = textView2;
    }

}
