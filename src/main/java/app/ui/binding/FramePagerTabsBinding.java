package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

/**
 * Frame root holding a ViewPager2 plus two nested bindings: TabsBinding on the left and
 * AppBarBinding on the right.
 */
public final class FramePagerTabsBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TabsBinding leftBinding;

  public final AppBarBinding rightBinding;

  public final ViewPager2 pager;

  /**
   * The nested bindings are stored as given, and their views are reached through their own fields.
   */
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

}
