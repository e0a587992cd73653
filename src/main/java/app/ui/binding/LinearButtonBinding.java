/*
 * Binds a LinearLayout root containing a button, an image and a nested LinearLayout, all found by
 * id in bind. The nested layout is kept as layoutEmpty, and getBtnPromo exposes the button under a
 * second name.
 */
package app.ui.binding;

import com.telsanex.elisa.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class LinearButtonBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialButton button;

  public final LinearLayout layoutEmpty;

  public LinearButtonBinding(LinearLayout rootView, MaterialButton button,
      ImageView buttonImage, LinearLayout buttonLayout) {
    this.rootView = rootView;
    this.button = button;
    // The buttonLayout found at linear_button_layout is what layoutEmpty holds.
    this.layoutEmpty = buttonLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }


    /** Finds the views of its layout under rootView; a missing one throws, naming its id. */
    public static LinearButtonBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked in the order button, image, layout; the id left in place when the block breaks is
      // the first one not found.
      id = R.id.linear_button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      id = R.id.linear_button_image;
      ImageView buttonImage = rootView.findViewById(id);
      if (buttonImage == null) {
        break missingId;
      }
      id = R.id.linear_button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }
      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new LinearButtonBinding((LinearLayout) rootView, button, buttonImage, buttonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The promo history reads its button under this name. */
    public MaterialButton getBtnPromo() {
        // Returns the same object as the button field.
        return this.button;
    }
}
