/*
 * Holds a row with a switch, title and subtitle under a ConstraintLayout root, and returns that
 * root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchLayoutBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView subtitleText;

  public final SwitchMaterial toggle;

  public final TextView titleText;

  /**
   * titleText precedes subtitleText; both are TextView, so a swap compiles unnoticed.
   */
  public SwitchLayoutBinding(ConstraintLayout root, SwitchMaterial toggle,
      TextView titleText, TextView subtitleText) {
    this.root = root;
    this.toggle = toggle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
