/*
 * Binds R.layout.fragment_search_list. bind looks up the container, progress bar, list, count text
 * and empty text in that order, and builds the binding only when all five exist. The five getters
 * return those fields under names taken from the layout ids, so a caller can use either the field
 * or the getter for the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListStatusBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final AppCompatTextView errorText;

    public ListStatusBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout container, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull TextView emptyText,
            @NonNull AppCompatTextView errorText) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    public static ListStatusBinding inflate(LayoutInflater inflater) {
        // The parent is null and nothing is attached, so parent.addView is never reached.
        return inflate(inflater, null, false);
    }

    public static ListStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; the root is attached below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.fragment_search_list under rootView; a missing one throws, naming its id. */
    public static ListStatusBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container_search;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.progress_search;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.rv_search;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tv_count_search;
      // tv_count_search is stored in the field named emptyText, which getTvCountSearch returns.
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }
      id = R.id.tv_empty_search;
      // tv_empty_search is stored as errorText and returned by getTvEmptySearch. Its generic
      // lookup requires an AppCompatTextView, not just any TextView.
      AppCompatTextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded. The root cast requires fragment_search_list to
      // have a FrameLayout at its top.
      return new ListStatusBinding((FrameLayout) rootView, container, progressBar, recyclerView, emptyText, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without rv_search leaves id at R.id.rv_search, because
    // container_search and progress_search were found before it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The search tabs read their views under these names. */
    public TextView getTvCountSearch() {
        // Each getter returns its field unchanged; getTvCountSearch and emptyText, for instance,
        // give the same TextView.
        return this.emptyText;
    }

    public AppCompatTextView getTvEmptySearch() {
        return this.errorText;
    }

    public ProgressBar getProgressSearch() {
        return this.progressBar;
    }

    public LinearLayout getContainerSearch() {
        return this.container;
    }

    public RecyclerView getRvSearch() {
        return this.recyclerView;
    }
}
