package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout frame;
    public final AppBarBinding emptyState;
    @Override
    public View getRoot() {
        return this.root;
    }
    /**
     * root is the first FrameLayout and frame the second. Because they share a type, only position
     * tells them apart.
     */
    public FrameContainerBinding(FrameLayout frameLayout, LinearLayout linearLayout, FrameLayout frameLayout2, AppBarBinding appBarBinding) {
        this.root = frameLayout;
        this.frame = frameLayout2;
        this.emptyState = appBarBinding;
    }

}
