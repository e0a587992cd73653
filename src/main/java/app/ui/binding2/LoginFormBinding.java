/*
 * Binds the profile screen's views and exposes each one under two field names. One is a generic
 * set such as loginButton, submitButton and logo, and the other is a profile set assigned from the
 * same objects. bind looks up each profile id and passes the results to the constructor by
 * position, which copies them into both sets. Reading either name gives the same view instance.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telsanex.elisa.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class LoginFormBinding implements ViewBinding {
  public final ScrollView root;

  public final MaterialButton loginButton;

  public final MaterialButton signupButton;

  public final MaterialButton submitButton;

  public final View topDivider;

  public final View bottomDivider;

  public final MaterialButton socialButton;

  public final AppCompatTextView footerText;

  public final ImageView logo;

  public final TextInputEditText passwordInput;

  public final TextInputLayout emailLayout;

  public final AppCompatTextView titleText;

  /** The profile screen's views under the names UserProfileFragment and its observers read. */
  public final MaterialButton modifyPasswordBtn;
  public final MaterialButton showNewslettersBtn;
  public final MaterialButton disconnectBtn;
  public final MaterialButton deleteAccountBtn;
  public final View divider;
  public final TextInputLayout editUserNamesArea;
  public final TextInputLayout passwordTIL;
  public final AppCompatTextView userNameTV;
  public final ImageView userPictureIV;

  public LoginFormBinding(ScrollView root, MaterialTextView headerText,
      MaterialButton loginButton, MaterialButton signupButton,
      View topDivider, View bottomDivider,
      MaterialButton socialButton, TextInputEditText emailInput,
      TextInputLayout emailLayout, MaterialButton submitButton,
      TextInputEditText passwordInput, TextInputLayout passwordLayout,
      AppCompatTextView titleText, AppCompatTextView footerText,
      ImageView logo) {
    this.root = root;
    this.loginButton = loginButton;
    this.signupButton = signupButton;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.socialButton = socialButton;
    this.emailLayout = emailLayout;
    this.submitButton = submitButton;
    this.passwordInput = passwordInput;
    this.titleText = titleText;
    this.footerText = footerText;
    this.logo = logo;
    // Each profile field is an alias, not a new lookup: modifyPasswordBtn is socialButton,
    // deleteAccountBtn is loginButton and so on, so styling the view through either name affects
    // the other.
    this.modifyPasswordBtn = socialButton;
    this.showNewslettersBtn = submitButton;
    this.disconnectBtn = signupButton;
    this.deleteAccountBtn = loginButton;
    this.divider = topDivider;
    this.editUserNamesArea = emailLayout;
    // passwordTIL is the only profile field filled from a parameter that has no generic field of
    // its own.
    this.passwordTIL = passwordLayout;
    this.userNameTV = footerText;
    this.userPictureIV = logo;
  }

  /** Binds the profile screen (pmc_screen_user_profile). */
  public static LoginFormBinding bind(View view) {
    // Traced by position, loginButton gets the view with id deleteAccountBtn, signupButton gets
    // disconnectBtn, submitButton gets showNewslettersBtn and passwordInput gets userNamesET. No
    // lookup is null-checked, so a missing id leaves its field null. A root that is not a
    // ScrollView, or a found view of the wrong class, throws ClassCastException here.
    return new LoginFormBinding((ScrollView) view, view.findViewById(R.id.cguInfoTV),
        view.findViewById(R.id.deleteAccountBtn), view.findViewById(R.id.disconnectBtn),
        view.findViewById(R.id.divider), view.findViewById(R.id.bottomDivider),
        view.findViewById(R.id.modifyPasswordBtn), view.findViewById(R.id.passwordET),
        view.findViewById(R.id.editUserNamesArea), view.findViewById(R.id.showNewslettersBtn),
        view.findViewById(R.id.userNamesET), view.findViewById(R.id.passwordTIL),
        view.findViewById(R.id.profileTitle), view.findViewById(R.id.userNameTV),
        view.findViewById(R.id.userPictureIV));
  }

  @Override
  public View getRoot() {
    return root;
  }

}
