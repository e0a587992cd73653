package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout root with one inner LinearLayout exposed as contentLayout.
 */
public final class LinearPairBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public LinearPairBinding(LinearLayout rootView,
      LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
