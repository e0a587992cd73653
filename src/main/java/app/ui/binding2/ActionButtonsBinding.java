/*
 * Holds a bound layout's root, divider, title and four buttons in final fields for screens to
 * read. It returns the root through the ViewBinding contract. Views arrive through the constructor
 * by position, and nothing here looks them up.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActionButtonsBinding implements ViewBinding {
  public final View root;

  public final View divider;

  public final MaterialButton closeButton;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final MaterialTextView titleText;

  public final MaterialButton tertiaryButton;

  /**
   * Arguments match by position alone and five share the MaterialButton type, so swapping two
   * still compiles but binds the wrong button.
   */
  public ActionButtonsBinding(View root, View prefixSpace,
      View canvas, AppCompatTextView radius, View divider,
      MaterialTextView titleText, MaterialButton actionButton,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      MaterialButton tertiaryButton, ImageView radiusTopRight,
      MaterialButton closeButton, Flow flow,
      Guideline horizontalCenter) {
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
