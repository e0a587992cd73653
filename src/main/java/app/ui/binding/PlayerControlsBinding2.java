/*
 * Holds a player's controls under a root FrameLayout: previous, next and close ImageButtons, a
 * ConstraintLayout, a progress bar, a RecyclerView, a title, a ToggleButton and a description
 * text. There is no inflate or bind; callers pass in views they already found and read them back
 * through the final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PlayerControlsBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageButton previousButton;

    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * A ToggleButton keeps its own checked state, so callers read isChecked from the view rather
     * than from this binding.
     */
    @NonNull
    public final ToggleButton toggleButton;

    @NonNull
    public final TextView descriptionText;

    /**
     * All ten arguments are required to be non-null. The controls parameter is stored in the
     * container field, and the rest keep their own names.
     */
    public PlayerControlsBinding2(@NonNull FrameLayout rootView,
            @NonNull ImageButton previousButton, @NonNull ImageButton nextButton,
            @NonNull ImageButton closeButton, @NonNull ConstraintLayout controls,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView titleText, @NonNull ToggleButton toggleButton,
            @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.closeButton = closeButton;
        this.container = controls;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toggleButton = toggleButton;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
