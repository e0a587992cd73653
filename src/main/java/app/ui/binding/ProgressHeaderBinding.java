/*
 * Inflates fragment_promo_result and binds a ConstraintLayout root with a header, a close control,
 * an image, a progress bar and a footer. The header, close and footer views are each handed to
 * their own binding's bind, and the resulting header and footer bindings become fields next to the
 * progress bar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ActionButtonsBinding headerBinding;

  public final ProgressBar progress;

  public final DualButtonBinding footerBinding;

  public ProgressHeaderBinding(ConstraintLayout rootView,
      ActionButtonsBinding headerBinding, FooterButtonBinding footerButtonBinding,
      ImageView imageView, ProgressBar progressBar,
      DualButtonBinding footerBinding) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.progress = progressBar;
    this.footerBinding = footerBinding;
  }

  @Override
  public View getRoot() {
    return rootView;
  }


    public static ProgressHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added afterwards only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_promo_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.fragment_promo_result under rootView; a missing one throws, naming its id. */
    public static ProgressHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // All five views are found before any nested binding runs, so a missing top-level id is
      // always reported ahead of a failure inside one of the subtrees.
      id = R.id.promo_result_header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      id = R.id.promo_result_close;
      View close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }
      id = R.id.promo_result_image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.promo_result_progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.promo_result_footer;
      View footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }
      // The nested binds run left to right, header, close, footer, so the first failing subtree in
      // that order is the one whose error escapes.
      return new ProgressHeaderBinding((ConstraintLayout) rootView, ActionButtonsBinding.bind(header), FooterButtonBinding.bind(close), image, progressBar, DualButtonBinding.bind(footer));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
