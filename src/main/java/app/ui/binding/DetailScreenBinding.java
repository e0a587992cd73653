/*
 * Inflates R.layout.activity_category and gathers its scroll view, title, two progress bars and
 * four nested bindings for included sections. inflate passes the new view to bind, which checks
 * ten ids in a fixed order. It then binds the included layouts from their roots and builds the
 * object. The first missing id ends the search and is named in the thrown exception.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding implements ViewBinding {
    public final FrameLayout root;
    public final DecorationsBinding header;
    public final TextView title;
    public final NestedScrollView scroll;
    public final ProgressBar progressA;
    public final ProgressBar progressB;
    public final RecyclerListBinding contentState;
    public final SectionIssuesBinding listSection;
    public final AppBarBinding emptyState;
    @Override
    public View getRoot() {
        return this.root;
    }
    public DetailScreenBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, DecorationsBinding decorationsBinding, LinearLayout linearLayout, TextView textView, NestedScrollView nestedScrollView, ProgressBar progressBar, ProgressBar progressBar2, RecyclerListBinding recyclerListBinding, SectionIssuesBinding sectionIssuesBinding, AppBarBinding appBarBinding) {
        this.root = frameLayout;
        this.header = decorationsBinding;
        this.title = textView;
        this.scroll = nestedScrollView;
        this.progressA = progressBar;
        this.progressB = progressBar2;
        this.contentState = recyclerListBinding;
        this.listSection = sectionIssuesBinding;
        this.emptyState = appBarBinding;
    }


    public static DetailScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to be resolved against.
        return inflate(inflater, null, false);
    }

    public static DetailScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned root is this layout's own FrameLayout, then added to
        // the parent by hand if requested.
        View root = inflater.inflate(R.layout.activity_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.activity_category under rootView; a missing one throws, naming its id. */
    public static DetailScreenBinding bind(View rootView) {
    // Holds the id checked last; the code after the block reads it to name the missing view.
    int id;
    missingId: {
      id = R.id.category_content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      id = R.id.category_header;
      // header, brands, issues and toolbar are included layouts, found as plain Views and passed
      // to their own bind methods.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // findViewById returns the first match in a depth-first search, so with the shared container
      // id the result depends on which view carrying it comes first.
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.category_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.nsv_category;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }
      id = R.id.category_progress;
      ProgressBar progressA = rootView.findViewById(id);
      if (progressA == null) {
        break missingId;
      }
      id = R.id.category_progress_more;
      ProgressBar progressB = rootView.findViewById(id);
      if (progressB == null) {
        break missingId;
      }
      id = R.id.rv_category_brands;
      View brands = rootView.findViewById(id);
      if (brands == null) {
        break missingId;
      }
      id = R.id.rv_category_issues;
      View issues = rootView.findViewById(id);
      if (issues == null) {
        break missingId;
      }
      id = R.id.toolbarWrapper;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binds run in argument order and may throw for their own missing views. The root
      // must be a FrameLayout or the cast throws.
      return new DetailScreenBinding((FrameLayout) rootView, content, DecorationsBinding.bind(header), container, title, scroll, progressA, progressB, RecyclerListBinding.bind(brands), SectionIssuesBinding.bind(issues), AppBarBinding.bind(toolbar));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The category screen reads its views under these names. */
    public NestedScrollView getNsvCategory() {
        return this.scroll;
    }

    /**
     * Returns the issues section binding created once in bind, not a fresh lookup.
     */
    public SectionIssuesBinding getRvCategoryIssues() {
        return this.listSection;
    }

    /**
     * The brands list binding is held in the field named contentState.
     */
    public RecyclerListBinding getRvCategoryBrands() {
        return this.contentState;
    }
}
