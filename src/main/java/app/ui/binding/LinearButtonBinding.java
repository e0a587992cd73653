package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The field named layout holds the constructor's buttonLayout argument. Both button and layout are
 * final.
 */
public final class LinearButtonBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialButton button;

  public final LinearLayout layout;

  public LinearButtonBinding(LinearLayout rootView, MaterialButton button,
      ImageView buttonImage, LinearLayout buttonLayout) {
    this.rootView = rootView;
    this.button = button;
    this.layout = buttonLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
