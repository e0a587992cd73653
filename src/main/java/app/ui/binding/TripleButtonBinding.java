/*
 * Holds three buttons, named primary, secondary and tertiary by argument position, under a
 * ConstraintLayout root; it has no bind, so the constructor receives views already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class TripleButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final MaterialButton tertiaryButton;

  public TripleButtonBinding(ConstraintLayout rootView,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      MaterialButton tertiaryButton, ImageView iconView,
      LinearLayout linearLayout) {
    this.rootView = rootView;
    // The first three button arguments map in order to primaryButton, secondaryButton and
    // tertiaryButton, so swapping arguments swaps the fields.
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
