/*
 * Holds a button and title and body text views under a NestedScrollView root; it is built only
 * through the constructor, which stores each view as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ScrollButtonBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final MaterialButton button;

  public final TextView titleView;

  public final TextView bodyView;

  /**
   * No null checks run here, so callers must pass views they have already found.
   */
  public ScrollButtonBinding(NestedScrollView rootView, MaterialButton button,
      TextView titleView, TextView bodyView) {
    this.rootView = rootView;
    this.button = button;
    this.titleView = titleView;
    this.bodyView = bodyView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
