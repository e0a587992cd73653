package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a screen with two nested section bindings of different types, a progress bar and an
 * included app bar. The container argument is accepted but not kept as a field.
 */
public final class DualSectionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearButtonBinding sectionOne;

    @NonNull
    public final ConstraintListBinding sectionTwo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppBarBinding toolbar;

    public DualSectionBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout container, @NonNull LinearButtonBinding sectionOne,
            @NonNull ConstraintListBinding sectionTwo, @NonNull ProgressBar progressBar,
            @NonNull AppBarBinding toolbar) {
        this.rootView = rootView;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
