/*
 * View binding for a registration form. It exposes email and password inputs with their layouts, a
 * submit button and a message text, and its root is a LinearLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegisterFormBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout so callers can use it as one; getRoot widens it to View for the
   * ViewBinding contract.
   */
  public final LinearLayout root;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final MaterialButton submitButton;

  public final AppCompatTextView messageText;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  /**
   * The user layout argument is not stored, so only the root, the two inputs with their layouts,
   * the submit button and the message text are reachable.
   */
  public RegisterFormBinding(LinearLayout root, TextInputEditText emailInput,
      TextInputLayout emailLayout, MaterialButton submitButton, AppCompatTextView messageText,
      TextInputEditText passwordInput, TextInputLayout passwordLayout, LinearLayout user) {
    this.root = root;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.submitButton = submitButton;
    this.messageText = messageText;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
