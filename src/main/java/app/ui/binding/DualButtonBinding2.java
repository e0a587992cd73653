/*
 * Groups two MoreSectionBinding instances, left and right, under one LinearLayout root; the
 * constructor takes both bindings ready-made, as there is no bind here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DualButtonBinding2 implements ViewBinding {
  public final LinearLayout rootView;

  public final MoreSectionBinding leftBinding;

  public final MoreSectionBinding rightBinding;

  public DualButtonBinding2(LinearLayout rootView,
      MoreSectionBinding leftBinding, MoreSectionBinding rightBinding) {
    this.rootView = rootView;
    this.leftBinding = leftBinding;
    this.rightBinding = rightBinding;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
