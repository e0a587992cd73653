package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the views of one inflated layout so callers skip repeated
 * findViewById lookups. Every field is final and set once in the constructor.
 */
public final class ListContentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final RecyclerView headerList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Nested binding for an included app bar; its own getRoot gives that bar's root view rather
     * than a view of this layout.
     */
    @NonNull
    public final AppBarBinding toolbar;

    @NonNull
    public final TextView emptyText;

    public ListContentBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout content,
            @NonNull LinearLayout container, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView itemsList, @NonNull RecyclerView headerList,
            @NonNull NestedScrollView scrollView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull AppBarBinding toolbar,
            @NonNull TextView emptyText) {
        this.rootView = root;
        this.container = container;
        this.progressBar = progressBar;
        this.itemsList = itemsList;
        this.headerList = headerList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    /**
     * Returns the outermost FrameLayout, the view that gets attached to a parent or window.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
