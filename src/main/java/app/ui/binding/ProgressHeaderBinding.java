package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root with a progress bar between two nested bindings: ActionButtonsBinding as
 * header and DualButtonBinding as footer.
 */
public final class ProgressHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ActionButtonsBinding headerBinding;

  public final ProgressBar progressBar;

  public final DualButtonBinding footerBinding;

  /**
   * Of the nested bindings passed in, only the header and footer ones are stored as fields.
   */
  public ProgressHeaderBinding(ConstraintLayout rootView,
      ActionButtonsBinding headerBinding, FooterButtonBinding footerButtonBinding,
      ImageView imageView, ProgressBar progressBar,
      DualButtonBinding footerBinding) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.progressBar = progressBar;
    this.footerBinding = footerBinding;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
