package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Exposes only the root, which is the first LinearLayout argument.
 */
public final class FooterButtonBinding implements ViewBinding {
    public final LinearLayout root;
    @Override
    public View getRoot() {
        return this.root;
    }
    public FooterButtonBinding(LinearLayout linearLayout, MaterialButton materialButton, LinearLayout linearLayout2) {
        this.root = linearLayout;
    }

}
