/*
 * Holds direct references to a LinearLayout-rooted layout with two buttons, an inner container and
 * a label. bind looks each view up by id and wraps them once all are found. getRoot returns the
 * root for the host to display.
 */
package app.ui.binding;

import com.telsanex.elisa.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionButtonsBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final LinearLayout container;
    public final TextView label;
    @Override
    public View getRoot() {
        return this.root;
    }
    public ActionButtonsBinding(LinearLayout linearLayout, MaterialButton materialButton, MaterialButton materialButton2, LinearLayout linearLayout2, TextView textView) {
        this.root = linearLayout;
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
        this.container = linearLayout2;
        this.label = textView;
    }


    /** Finds the views of its layout under rootView; a missing one throws, naming its id. */
    public static ActionButtonsBinding bind(View rootView) {
    // id always holds the id looked up last, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.action_buttons_positive;
      MaterialButton positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }
      id = R.id.action_buttons_negative;
      MaterialButton negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }
      id = R.id.action_buttons_container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.action_buttons_label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      // Reached only when all four lookups succeed; the cast requires rootView itself to be a
      // LinearLayout.
      return new ActionButtonsBinding((LinearLayout) rootView, positive, negative, container, label);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
