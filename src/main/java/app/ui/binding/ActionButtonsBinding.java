package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionButtonsBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final LinearLayout container;
    public final TextView label;
    @Override
    public View getRoot() {
        return this.root;
    }
    /**
     * The first MaterialButton is positiveButton and the second negativeButton. The first
     * LinearLayout is root and the second container. The types are equal, so only order tells them
     * apart.
     */
    public ActionButtonsBinding(LinearLayout linearLayout, MaterialButton materialButton, MaterialButton materialButton2, LinearLayout linearLayout2, TextView textView) {
        this.root = linearLayout;
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
        this.container = linearLayout2;
        this.label = textView;
    }

}
