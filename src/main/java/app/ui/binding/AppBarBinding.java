package app.ui.binding;


import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and toolbar are both Toolbar; getRoot returns rootView, not toolbar.
 */
public final class AppBarBinding implements ViewBinding {
    @NonNull
    public final Toolbar rootView;

    @NonNull
    public final Toolbar toolbar;

    public AppBarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }


    /** The binding of an included toolbar: the toolbar is its own root. */
    public static AppBarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AppBarBinding((Toolbar) rootView, (Toolbar) rootView);
    }

    /** The library reads its toolbar under this name. */
    public Toolbar getSecondaryToolbar() {
        return this.toolbar;
    }
}
