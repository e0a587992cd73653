/*
 * Binds a ConstraintLayout root holding a skip button, a TabLayout and a ViewPager2, all required
 * by id in bind. getViewpagerOnboarding returns the pager stored as viewPager.
 */
package app.ui.binding;

import com.telsanex.elisa.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton skipButton;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public TabPagerBinding(ConstraintLayout rootView, MaterialButton button,
      TabLayout tabLayout, ViewPager2 pager) {
    this.rootView = rootView;
    // The button found at btn_skip_onboarding is stored as skipButton.
    this.skipButton = button;
    this.tabLayout = tabLayout;
    this.viewPager = pager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }


    /** Finds the views of its layout under rootView; a missing one throws, naming its id. */
    public static TabPagerBinding bind(View rootView) {
    int id;
    missingId: {
      // The order is skip button, tabs, pager, and the first absent one stops the block with id
      // naming it; for example, tab_onboarding is reported when the button exists but the tabs do
      // not.
      id = R.id.btn_skip_onboarding;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      id = R.id.tab_onboarding;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.viewpager_onboarding;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout.
      return new TabPagerBinding((ConstraintLayout) rootView, button, tabLayout, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The onboarding reads its pager under this name. */
    public ViewPager2 getViewpagerOnboarding() {
        // Returns the same ViewPager2 as the viewPager field, so an adapter or page change set
        // through either reaches one pager.
        return this.viewPager;
    }
}
