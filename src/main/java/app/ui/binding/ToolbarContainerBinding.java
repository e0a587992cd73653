/*
 * Holds a root LinearLayout and a TabsBinding passed in by the caller. It has no inflate or bind,
 * and the placeholder argument is stored as toolbarBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ToolbarContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabsBinding toolbarBinding;

    public ToolbarContainerBinding(@NonNull LinearLayout rootView,
            @NonNull TabsBinding placeholder) {
        this.rootView = rootView;
        this.toolbarBinding = placeholder;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
