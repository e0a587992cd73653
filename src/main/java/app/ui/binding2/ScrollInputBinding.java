/*
 * Holds a scrolling form's root and its email and password inputs in final fields, and returns the
 * scroll view as the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ScrollInputBinding implements ViewBinding {
  public final NestedScrollView root;

  public final TextInputEditText emailInput;

  public final TextInputEditText passwordInput;

  /**
   * Email and password arguments alternate, input then layout, and both pairs share types, so
   * swapping the pairs compiles.
   */
  public ScrollInputBinding(NestedScrollView root,
      TextInputEditText emailInput, TextInputLayout emailLayout,
      TextInputEditText passwordInput, TextInputLayout passwordLayout) {
    this.root = root;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
