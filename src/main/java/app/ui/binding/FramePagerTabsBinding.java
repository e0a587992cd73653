/*
 * Inflates activity_shelf and binds a FrameLayout root holding a container, a tabs view, a toolbar
 * wrapper and a ViewPager2. The tabs and toolbar are wrapped in their own TabsBinding and
 * AppBarBinding, and the named getters return those bindings along with the pager.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

public final class FramePagerTabsBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * leftBinding holds the tabs and rightBinding holds the toolbar, matching getTabsShelf and
   * getToolbarWrapper respectively.
   */
  public final TabsBinding leftBinding;

  public final AppBarBinding rightBinding;

  public final ViewPager2 pager;

  public FramePagerTabsBinding(FrameLayout rootView,
      LinearLayout contentLayout, TabsBinding leftBinding,
      AppBarBinding rightBinding, ViewPager2 pager) {
    this.rootView = rootView;
    this.leftBinding = leftBinding;
    this.rightBinding = rightBinding;
    this.pager = pager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }


    public static FramePagerTabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FramePagerTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shelf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.activity_shelf under rootView; a missing one throws, naming its id. */
    public static FramePagerTabsBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run container, tabs, toolbar, pager, and the first null ends the block with id
      // naming that view. For example, with both tabs_shelf and vp_shelf absent, the message names
      // tabs_shelf.
      id = R.id.container;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.tabs_shelf;
      View tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }
      id = R.id.toolbarWrapper;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.vp_shelf;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }
      // The nested TabsBinding.bind and AppBarBinding.bind calls run in argument order, tabs
      // first, so a failure inside the tabs subtree is thrown before the toolbar is examined.
      return new FramePagerTabsBinding((FrameLayout) rootView, contentLayout, TabsBinding.bind(tabs), AppBarBinding.bind(toolbar), pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The shelf screen reads its views under these names. */
    public AppBarBinding getToolbarWrapper() {
        // Returns the AppBarBinding built from toolbarWrapper, not the tabs.
        return this.rightBinding;
    }

    public TabsBinding getTabsShelf() {
        return this.leftBinding;
    }

    public ViewPager2 getVpShelf() {
        return this.pager;
    }
}
