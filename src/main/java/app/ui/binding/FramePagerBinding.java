/*
 * Inflates activity_settings and binds a FrameLayout root that holds a LinearLayout container and
 * a toolbar wrapper. bind finds both by id, then binds the toolbar view through
 * AppBarBinding.bind, and getToolbarWrapper hands back that nested binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FramePagerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppBarBinding contentBinding;

  public FramePagerBinding(FrameLayout rootView, LinearLayout contentLayout,
      AppBarBinding contentBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
  }

  @Override
  public View getRoot() {
    return rootView;
  }


    public static FramePagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FramePagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind always gets the layout's own root; addView then
        // attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.activity_settings under rootView; a missing one throws, naming its id. */
    public static FramePagerBinding bind(View rootView) {
    int id;
    missingId: {
      // The container is checked first, so if both views are missing the error names container.
      id = R.id.container;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.toolbarWrapper;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs only after both lookups succeed, so a missing toolbarWrapper is
      // reported here before any nested lookup runs.
      return new FramePagerBinding((FrameLayout) rootView, contentLayout, AppBarBinding.bind(toolbar));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The settings screen reads its toolbar under this name. */
    public AppBarBinding getToolbarWrapper() {
        return this.contentBinding;
    }
}
