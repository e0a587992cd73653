package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a panel with one action button and a text view. Of the six constructor arguments,
 * only rootView, actionButton and textView are kept as fields.
 */
public final class ButtonPanelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView textView;

    public ButtonPanelBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView fab,
            @NonNull MaterialButton actionButton, @NonNull ConstraintLayout constraintLayout,
            @NonNull NestedScrollView scrollView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
