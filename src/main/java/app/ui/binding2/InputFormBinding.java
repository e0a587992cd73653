/*
 * Holds a two-step sign-in form's root, email and password inputs with their layouts, and next and
 * submit buttons in final fields. It returns the root through the ViewBinding contract. The caller
 * supplies every view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding implements ViewBinding {
  public final View root;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final MaterialButton nextButton;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final MaterialButton submitButton;

  /**
   * The TextInputEditText and TextInputLayout parameters alternate, email then password, and the
   * two MaterialButtons sit apart; pass them in this exact order, since the compiler cannot catch
   * a swap of same-typed views.
   */
  public InputFormBinding(View root, TextInputEditText emailInput,
      TextInputLayout emailLayout, Flow buttonFlow,
      MaterialButton nextButton, TextInputEditText passwordInput,
      TextInputLayout passwordLayout, ImageView logoView,
      MaterialButton submitButton, AppCompatTextView titleView,
      Guideline guideline) {
    this.root = root;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.nextButton = nextButton;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.submitButton = submitButton;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
