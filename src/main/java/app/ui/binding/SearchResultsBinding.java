/*
 * Binds R.layout.shelf_articles_results. bind finds six views from an id table instead of a
 * labelled block, throws on the first one missing, and casts each by its position into the
 * constructor. Two getters return the filter button and the article list under the names the
 * shelf's articles tab uses.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsanex.elisa.R;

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
    public final AppCompatTextView emptyText;

    @NonNull
    public final TextView countText;

    public SearchResultsBinding(@NonNull FrameLayout rootView,
            @NonNull ImageButton closeButton, @NonNull ConstraintLayout container,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView emptyText, @NonNull TextView countText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The shelf's favourite articles tab (FragmentShelfArticlesBinding): R.layout.shelf_articles_results. */
    public static SearchResultsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shelf_articles_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.shelf_articles_results under rootView; a missing one throws, naming its id. */
    public static SearchResultsBinding bind(View rootView) {
        // The order of ids is a contract with the casts below. Index 0 is the filter button, 3 the
        // list, 4 the empty text and 5 the count, so reordering this array without changing the
        // casts binds the wrong views or throws.
        int[] ids = {R.id.btn_shelf_filter_articles, R.id.content_shelf_articles, R.id.progress_shelf_articles,
                R.id.recycler_articles_shelf, R.id.text_empty_shelf_articles, R.id.text_count_shelf_articles};
        View[] views = new View[ids.length];
        // The loop stops at the first null. If recycler_articles_shelf at index 3 is missing,
        // indices 4 and 5 are never looked up and the message names recycler_articles_shelf.
        for (int index = 0; index < ids.length; index++) {
            views[index] = rootView.findViewById(ids[index]);
            if (views[index] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[index])));
            }
        }
        // The casts happen only after all six lookups succeed. A view of the wrong type throws
        // ClassCastException here, not the missing-view exception.
        return new SearchResultsBinding((FrameLayout) rootView, (ImageButton) views[0], (ConstraintLayout) views[1],
                (ProgressBar) views[2], (RecyclerView) views[3], (AppCompatTextView) views[4], (TextView) views[5]);
    }

    /** The shelf's articles tab reads its filter button and its list under these names. */
    public ImageButton getBtnShelfFilterArticles() {
        // btn_shelf_filter_articles is stored in the field named closeButton.
        return closeButton;
    }

    public RecyclerView getRecyclerArticlesShelf() {
        // The same RecyclerView as the recyclerView field, found under recycler_articles_shelf.
        return recyclerView;
    }

}
