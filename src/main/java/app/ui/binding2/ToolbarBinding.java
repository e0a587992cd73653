/*
 * Inflates or wraps a screen layout that has a CoordinatorLayout root, a fragment container, a
 * divider, a circular progress indicator and a toolbar. inflate delegates to bind, which looks up
 * five ids in a fixed order and throws on the first one that is absent. The binding then exposes
 * the root, toolbar, divider and progress indicator, with the divider also reachable as
 * progressBg.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ToolbarBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final View divider;

  public final CircularProgressIndicator progressIndicator;

  public final MaterialToolbar toolbar;

  /** The view shown behind the progress indicator (the account screens' divider row). */
  public final View progressBg;

  public ToolbarBinding(CoordinatorLayout root, FrameLayout container,
      View divider, CircularProgressIndicator progressIndicator,
      CoordinatorLayout coordinator, MaterialToolbar toolbar) {
    this.root = root;
    this.divider = divider;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
    // progressBg and divider refer to one view, so changing visibility through either name changes
    // both.
    this.progressBg = divider;
  }

  @Override
  public View getRoot() {
    return root;
  }


    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false and the view is added by hand so that bind receives the inflated root
        // rather than the parent; attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.activity_torvito, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.activity_torvito under rootView; a missing one throws, naming its id. */
    public static ToolbarBinding bind(View rootView) {
    int id;
    // The checks run container, divider, progress, coordinator, toolbar; id keeps the last one
    // tried, so if account_progress is absent the message names it even though later views were
    // never checked.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.account_divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.account_progress;
      CircularProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }
      id = R.id.account_coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }
      id = R.id.account_toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // rootView itself must be a CoordinatorLayout or this cast throws ClassCastException.
      return new ToolbarBinding((CoordinatorLayout) rootView, container, divider, progressIndicator, coordinator, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
