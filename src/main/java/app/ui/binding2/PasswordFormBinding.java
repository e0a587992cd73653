/*
 * Holds an email-and-password form's root, title, both inputs with their layouts, and back, next
 * and submit buttons in final fields. It returns the root through the ViewBinding contract. Every
 * view is handed in by the caller, so the binding does no lookups and cannot fail on a missing
 * view itself.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordFormBinding implements ViewBinding {
  public final View root;

  public final MaterialButton backButton;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final MaterialButton nextButton;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final MaterialButton submitButton;

  public final AppCompatTextView titleText;

  /**
   * Sixteen positional arguments with several repeated types, including three MaterialButtons in
   * the order back, next, submit, mean a misordered call still compiles but wires the wrong views.
   */
  public PasswordFormBinding(View root, AppCompatTextView titleText,
      View divider, TextInputEditText emailInput,
      TextInputLayout emailLayout, Flow buttonFlow,
      MaterialButton backButton, LinearLayout emailGroup,
      MaterialButton nextButton, ImageView icons,
      TextInputEditText passwordInput, TextInputLayout passwordLayout,
      ImageView forgotIcon, MaterialButton submitButton,
      AppCompatTextView footerText, Guideline guideline) {
    this.root = root;
    this.titleText = titleText;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.backButton = backButton;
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
