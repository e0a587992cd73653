package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a FrameLayout root together with the nested AppBarBinding for its content.
 */
public final class FramePagerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppBarBinding contentBinding;

  public FramePagerBinding(FrameLayout rootView, LinearLayout contentLayout,
      AppBarBinding contentBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
