/*
 * Holds a title and a subtitle text view under a FrameLayout root, both set from the constructor
 * without any lookup or null check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTextPairBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView titleView;

  public final TextView subtitleView;

  public FrameTextPairBinding(FrameLayout rootView, TextView titleView,
      TextView subtitleView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
