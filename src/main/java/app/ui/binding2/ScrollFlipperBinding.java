/*
 * Holds a scrolling screen's root, a reversible view flipper, a button container and a loading
 * progress bar in final fields. It returns the scroll view as the binding's root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torvito.android.ui.view.ReversableViewFlipper;

public final class ScrollFlipperBinding implements ViewBinding {
  public final NestedScrollView root;

  public final LinearLayout buttonContainer;

  public final ContentLoadingProgressBar progressBar;

  public final ReversableViewFlipper viewFlipper;

  /**
   * viewFlipper comes before buttonContainer here, unlike the field order above, so follow the
   * parameter list when calling.
   */
  public ScrollFlipperBinding(NestedScrollView root,
      ReversableViewFlipper viewFlipper, LinearLayout buttonContainer,
      ImageView icon, ContentLoadingProgressBar progressBar) {
    this.root = root;
    this.viewFlipper = viewFlipper;
    this.buttonContainer = buttonContainer;
    this.progressBar = progressBar;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
