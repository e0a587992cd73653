/*
 * Holds a bound layout's root, divider, title and four buttons in final fields, and returns the
 * root through the ViewBinding contract. The views are supplied by the caller; nothing here looks
 * them up.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonListBinding implements ViewBinding {
  public final View root;

  public final View divider;

  public final MaterialButton closeButton;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final MaterialTextView titleText;

  public final MaterialButton tertiaryButton;

  /**
   * Four parameters are MaterialButton, namely primary, secondary, tertiary and close, so their
   * order must match the caller's exactly; a swap compiles silently.
   */
  public ButtonListBinding(View root, View divider,
      MaterialTextView titleText, MaterialButton primaryButton,
      MaterialButton secondaryButton, MaterialButton tertiaryButton,
      ImageView icon, MaterialButton closeButton,
      Flow flow, Guideline guideline) {
    this.root = root;
    this.divider = divider;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.closeButton = closeButton;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
