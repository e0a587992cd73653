/*
 * Holds a single-field form's root, title, subtitle, email input with its layout, and next button
 * in final fields. It returns the root through the ViewBinding contract. All views are passed in
 * by the caller.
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

public final class CodeFormBinding implements ViewBinding {
  public final View root;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final MaterialButton nextButton;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  /**
   * iconView and icon are both ImageView, and titleText and subtitleText are both
   * AppCompatTextView; arguments match by position, so keep this order when constructing.
   */
  public CodeFormBinding(View root, Flow buttonFlow,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      ImageView iconView, ImageView icon, MaterialButton nextButton,
      TextInputEditText emailInput, TextInputLayout emailLayout,
      Guideline guideline) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nextButton = nextButton;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
