/*
 * Binds a LinearLayout-rooted layout holding one button, an inner container and two text views, so
 * callers reach them as fields instead of by repeated lookups. bind requires every one of these
 * views to be present.
 */
package app.ui.binding;

import com.telsanex.elisa.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DualButtonBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton leftButton;
    public final LinearLayout container;
    public final TextView title;
    public final TextView subtitle;
    @Override
    public View getRoot() {
        return this.root;
    }
    public DualButtonBinding(LinearLayout linearLayout, MaterialButton materialButton, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.leftButton = materialButton;
        this.container = linearLayout2;
        this.title = textView;
        this.subtitle = textView2;
    }


    /** Finds the views of its layout under rootView; a missing one throws, naming its id. */
    public static DualButtonBinding bind(View rootView) {
    // Assigned before each lookup so the exception after the block names the view that failed.
    int id;
    missingId: {
      id = R.id.dual_button_left;
      MaterialButton leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }
      id = R.id.dual_button_container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.dual_button_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.dual_button_subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }
      // Reached only when all four lookups returned non-null; rootView must itself be a
      // LinearLayout.
      return new DualButtonBinding((LinearLayout) rootView, leftButton, container, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so only one id is reported even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
