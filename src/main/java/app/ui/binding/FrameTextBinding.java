/*
 * Holds one text view under a FrameLayout root; the text view passed to the constructor is stored
 * as tvFilterItem, and there is no lookup by id here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView tvFilterItem;

  public FrameTextBinding(FrameLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.tvFilterItem = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
