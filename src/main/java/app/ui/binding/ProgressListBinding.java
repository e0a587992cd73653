/*
 * Binds a section layout holding a content LinearLayout, a progress bar and a RecyclerView. bind
 * looks them up in that order and builds the binding once all three are found, and
 * getRvSectionIssues returns the list. ContentPagerBinding.bind calls it with the view found under
 * container_section.
 */
package app.ui.binding;

import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout contentSection;

    @NonNull
    public final ProgressBar progressSection;

    @NonNull
    public final RecyclerView recyclerView;

    public ProgressListBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout container, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.contentSection = container;
        this.progressSection = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    /** Finds the views of its layout under rootView; a missing one throws, naming its id. */
    public static ProgressListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content_section;
      // content_section is stored as contentSection, and progress_section as progressSection.
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.progress_section;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.rv_section_issues;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      // The root must be a FrameLayout; any other type fails this cast with ClassCastException.
      return new ProgressListBinding((FrameLayout) rootView, container, progressBar, recyclerView);
    }
    // For a missing rv_section_issues, id holds that id, because the first two lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The section screen reads its grid under this name. */
    public RecyclerView getRvSectionIssues() {
        // The same RecyclerView object as the recyclerView field.
        return this.recyclerView;
    }
}
