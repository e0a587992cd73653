package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a nested TabPagerBinding in a FrameLayout root; content is a binding, not a view.
 */
public final class ContentWrapperBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TabPagerBinding content;

    public ContentWrapperBinding(@NonNull FrameLayout rootView, @NonNull TabPagerBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
