/*
 * Holds an image and two text views under a ConstraintLayout root, set once by the constructor
 * with no lookups or null checks of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * The views are stored as given, so the caller must find them in the tree first.
   */
  public ConstraintImageBinding(ConstraintLayout rootView, ImageView imageView,
      LinearLayout linearLayout, TextView titleView,
      TextView subtitleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
