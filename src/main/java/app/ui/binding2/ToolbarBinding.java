package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ToolbarBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final View divider;

  public final CircularProgressIndicator progressIndicator;

  public final MaterialToolbar toolbar;

  /**
   * root and coordinator are both CoordinatorLayout, and only root is stored. container is not
   * kept either.
   */
  public ToolbarBinding(CoordinatorLayout root, FrameLayout container,
      View divider, CircularProgressIndicator progressIndicator,
      CoordinatorLayout coordinator, MaterialToolbar toolbar) {
    this.root = root;
    this.divider = divider;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
