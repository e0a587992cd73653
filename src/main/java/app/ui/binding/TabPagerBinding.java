package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Groups a button, a TabLayout and a ViewPager2 under one ConstraintLayout root. The tabs and
 * pager are exposed side by side.
 */
public final class TabPagerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public final TabLayout tabLayout;

  public final ViewPager2 pager;

  public TabPagerBinding(ConstraintLayout rootView, MaterialButton button,
      TabLayout tabLayout, ViewPager2 pager) {
    this.rootView = rootView;
    this.button = button;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
