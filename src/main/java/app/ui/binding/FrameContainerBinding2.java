package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only the FrameLayout root, which is what getRoot returns.
 */
public final class FrameContainerBinding2 implements ViewBinding {
  public final FrameLayout rootView;

  public FrameContainerBinding2(FrameLayout rootView, MagazineBinding magazine) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
