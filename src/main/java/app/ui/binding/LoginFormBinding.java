package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Form with a LinearLayout root exposing the button, the form container, the text field, its
 * TextInputLayout and a message view.
 */
public final class LoginFormBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialButton button;

  public final LinearLayout formLayout;

  public final TextInputEditText editText;

  public final TextInputLayout inputLayout;

  public final TextView messageView;

  /**
   * Fields are assigned from arguments by position and stay fixed for the life of the binding.
   */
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

}
