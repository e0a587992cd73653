/*
 * Holds a LinearLayout root with a button and a text view; there is no bind or inflate here, so
 * callers build it with the constructor from views they have already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonTextBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialButton button;

  public final TextView textView;

  public ButtonTextBinding(LinearLayout rootView, MaterialButton button,
      TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
