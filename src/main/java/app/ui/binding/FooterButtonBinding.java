/*
 * Checks that a LinearLayout-rooted layout contains a footer button and a container, then wraps
 * the root so the host can display it through getRoot.
 */
package app.ui.binding;

import com.telsanex.elisa.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FooterButtonBinding implements ViewBinding {
    public final LinearLayout root;
    @Override
    public View getRoot() {
        return this.root;
    }
    public FooterButtonBinding(LinearLayout linearLayout, MaterialButton materialButton, LinearLayout linearLayout2) {
        this.root = linearLayout;
    }


    /** Finds the views of its layout under rootView; a missing one throws, naming its id. */
    public static FooterButtonBinding bind(View rootView) {
    // Set before each lookup; if the button is absent, the message names footer_button and the
    // container is never checked.
    int id;
    missingId: {
      id = R.id.footer_button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      id = R.id.footer_button_container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      // Requires rootView to be a LinearLayout.
      return new FooterButtonBinding((LinearLayout) rootView, button, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
