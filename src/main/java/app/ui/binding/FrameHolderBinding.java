package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only the FrameLayout root, which is what getRoot returns.
 */
public final class FrameHolderBinding implements ViewBinding {
  public final FrameLayout rootView;

  public FrameHolderBinding(FrameLayout rootView, MagazineBinding magazine) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
