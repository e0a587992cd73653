/*
 * Holds a ConstraintLayout root and its single label view, both supplied by the caller.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleBadgeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView label;
    @Override
    public View getRoot() {
        return this.root;
    }
    public TitleBadgeBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        this.root = constraintLayout;
        this.label = appCompatTextView;
    }

}
