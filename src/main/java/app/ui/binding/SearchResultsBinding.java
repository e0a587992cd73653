package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a results panel with a close button, progress bar, list, title and empty message.
 * Every constructor argument is kept in the field of the same name.
 */
public final class SearchResultsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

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

    @NonNull
    public final TextView emptyText;

    public SearchResultsBinding(@NonNull FrameLayout rootView,
            @NonNull ImageButton closeButton, @NonNull ConstraintLayout container,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView titleText, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
