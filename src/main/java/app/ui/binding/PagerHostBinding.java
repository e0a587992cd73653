/*
 * Inflates R.layout.activity_all and gathers its content layout, progress bar, pager and two
 * nested bindings for the tabs and the toolbar. inflate passes the new view to bind, which checks
 * seven ids in order. It then binds the included tabs and toolbar layouts and builds the object.
 * The first id that cannot be found ends the search and is named in the thrown exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class PagerHostBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout content;
    public final ProgressBar progress;
    public final TabsBinding headerState;
    public final AppBarBinding emptyState;
    public final ViewPager viewPager;
    @Override
    public View getRoot() {
        return this.root;
    }
    public PagerHostBinding(FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, ProgressBar progressBar, TabsBinding tabsBinding, AppBarBinding appBarBinding, FrameLayout frameLayout2, ViewPager viewPager) {
        this.root = frameLayout;
        this.content = linearLayout2;
        this.progress = progressBar;
        this.headerState = tabsBinding;
        this.emptyState = appBarBinding;
        this.viewPager = viewPager;
    }


    public static PagerHostBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the hierarchy comes back detached.
        return inflate(inflater, null, false);
    }

    public static PagerHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the FrameLayout root itself is returned, then added to the parent
        // by hand when asked; a null parent with true throws.
        View root = inflater.inflate(R.layout.activity_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.activity_all under rootView; a missing one throws, naming its id. */
    public static PagerHostBinding bind(View rootView) {
    // Set before each lookup so that, after a break, it names the first view not found.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.content_all;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      id = R.id.progress_all;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.tabs_all;
      // The tabs and toolbar are included layouts, found as plain Views and handed to their own
      // bind methods.
      View tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }
      id = R.id.toolbarWrapper;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.all_pager_frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }
      id = R.id.vp_all;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      // The nested binds run in argument order and may throw for views missing inside them;
      // rootView must be a FrameLayout.
      return new PagerHostBinding((FrameLayout) rootView, container, content, progress, TabsBinding.bind(tabs), AppBarBinding.bind(toolbar), frame, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The "all" screen reads its views under these names. */
    public AppBarBinding getToolbarWrapper() {
        // Returns the toolbar binding stored in the field named emptyState.
        return this.emptyState;
    }

    public TabsBinding getTabsAll() {
        // Returns the tabs binding stored in headerState.
        return this.headerState;
    }

    public ViewPager getVpAll() {
        return this.viewPager;
    }
}
