/*
 * Inflates fragment_promo_options and binds its button, form layout, text input with its
 * TextInputLayout, an image and a message text under a LinearLayout root. bind checks all six ids
 * in order and throws on the first absent one, so a binding built this way holds a non-null view
 * in each field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialButton button;

  public final LinearLayout formLayout;

  public final TextInputEditText editText;

  public final TextInputLayout inputLayout;

  public final TextView messageView;

  public LoginFormBinding(LinearLayout rootView, MaterialButton button,
      LinearLayout formLayout, TextInputEditText editText,
      ImageView imageView, TextInputLayout inputLayout,
      TextView messageView) {
    this.rootView = rootView;
    this.button = button;
    this.formLayout = formLayout;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.messageView = messageView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }


    public static LoginFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind sees the inflated root; the parent is still
        // passed so it can supply layout params. With attachToParent true the root is then added,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_promo_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.fragment_promo_options under rootView; a missing one throws, naming its id. */
    public static LoginFormBinding bind(View rootView) {
    int id;
    // The six lookups run button, form, input, image, input layout, message. For example, if only
    // the message and image are missing, id stops at promo_options_image and that name is
    // reported.
    missingId: {
      id = R.id.promo_options_button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      id = R.id.promo_options_form;
      LinearLayout formLayout = rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }
      id = R.id.promo_options_input;
      // findViewById returns whatever view has this id; assigning it to TextInputEditText throws
      // ClassCastException if that view has another type.
      TextInputEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }
      id = R.id.promo_options_image;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.promo_options_input_layout;
      TextInputLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }
      id = R.id.promo_options_message;
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }
      // The root cast requires a LinearLayout at the top of the layout.
      return new LoginFormBinding((LinearLayout) rootView, button, formLayout, editText, imageView, inputLayout, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
