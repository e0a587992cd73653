/*
 * Holds a panel's root, icon, title, subtitle and two buttons in final fields, and returns the
 * root as the binding's root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonPanelBinding implements ViewBinding {
  public final View root;

  public final ImageView icon;

  public final MaterialButton primaryButton;

  public final AppCompatTextView subtitleText;

  public final MaterialButton secondaryButton;

  public final AppCompatTextView titleText;

  /**
   * Two ImageView parameters, logoView and icon, share a type, and the icon field takes the second
   * one, so argument order decides which image the field holds.
   */
  public ButtonPanelBinding(View root, LinearLayout buttonContainer,
      ImageView logoView, MaterialButton primaryButton,
      MaterialButton secondaryButton, ImageView icon,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
