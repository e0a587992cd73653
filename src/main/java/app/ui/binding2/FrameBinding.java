package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the root FrameLayout and an overlay FrameLayout of one layout.
 */
public final class FrameBinding implements ViewBinding {
  public final FrameLayout root;

  public final FrameLayout overlay;

  public FrameBinding(FrameLayout root, FrameLayout overlay) {
    this.root = root;
    this.overlay = overlay;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
