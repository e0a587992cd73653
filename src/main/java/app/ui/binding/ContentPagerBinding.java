package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Combines two nested bindings, decorations and a progress list, with an included app bar. The
 * container argument is not kept as a field.
 */
public final class ContentPagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final DecorationsBinding decorationsBinding;

    @NonNull
    public final ProgressListBinding contentBinding;

    @NonNull
    public final AppBarBinding toolbar;

    public ContentPagerBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout container, @NonNull DecorationsBinding decorationsBinding,
            @NonNull ProgressListBinding contentBinding, @NonNull AppBarBinding toolbar) {
        this.rootView = rootView;
        this.decorationsBinding = decorationsBinding;
        this.contentBinding = contentBinding;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
