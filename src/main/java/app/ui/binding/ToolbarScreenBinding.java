/*
 * Inflates R.layout.fragment_home and keeps its progress bar, list and search button beside the
 * root. inflate hands the view to bind, which checks eight ids in a fixed order before building
 * the object. The first missing id is named in the thrown exception. The getters expose the button
 * and list under the layout's id names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ToolbarScreenBinding implements ViewBinding {
    public final FrameLayout root;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final AppCompatButton button;
    @Override
    public View getRoot() {
        return this.root;
    }
    public ToolbarScreenBinding(FrameLayout frameLayout, View view, ProgressBar progressBar, RecyclerView recyclerView, NestedScrollView nestedScrollView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatButton appCompatButton, Toolbar toolbar) {
        this.root = frameLayout;
        this.progress = progressBar;
        this.list = recyclerView;
        this.button = appCompatButton;
    }


    public static ToolbarScreenBinding inflate(LayoutInflater inflater) {
        // A null parent means the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static ToolbarScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout's own FrameLayout root; attaching to the
        // parent happens by hand when requested.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.fragment_home under rootView; a missing one throws, naming its id. */
    public static ToolbarScreenBinding bind(View rootView) {
    // Holds the id checked last, read after the block to name the missing view.
    int id;
    missingId: {
      id = R.id.home_header_background;
      // Views are checked from the header background through to the toolbar, so a missing toolbar
      // is reported only if every earlier view exists.
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }
      id = R.id.home_progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.home_recycler_view;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      id = R.id.home_empty;
      NestedScrollView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      id = R.id.home_logo;
      AppCompatImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }
      id = R.id.home_empty_image;
      AppCompatImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }
      id = R.id.search_button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      id = R.id.home_toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after all eight lookups succeed; rootView must be a FrameLayout for the cast.
      return new ToolbarScreenBinding((FrameLayout) rootView, background, progress, list, empty, logo, emptyImage, button, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The home screen reads the search button and the sections' list under these names. */
    public AppCompatButton getSearchButton() {
        return this.button;
    }

    /**
     * Returns the list stored in bind, not a fresh lookup.
     */
    public RecyclerView getHomeRecyclerView() {
        return this.list;
    }
}
