/*
 * Inflates or wraps a layout whose root is a FrameLayout holding an overlay FrameLayout, and
 * exposes both. inflate delegates to bind, which checks that the overlay exists before building
 * the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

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


    public static FrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand makes bind receive the layout
        // root itself rather than the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_legal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.activity_legal under rootView; a missing one throws, naming its id. */
    public static FrameBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.legal_overlay;
      FrameLayout overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }
      return new FrameBinding((FrameLayout) rootView, overlay);
    }
    // getResourceName gives the package:id/entry form, so the message ends in something like
    // :id/legal_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
