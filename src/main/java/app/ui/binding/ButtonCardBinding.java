package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Card laid out in a ConstraintLayout, with one button and three text lines: title, subtitle and
 * footer.
 */
public final class ButtonCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView footerView;

  /**
   * All four child views are final, so rebinding means building a new instance.
   */
  public ButtonCardBinding(ConstraintLayout rootView, MaterialButton button,
      AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView footerView) {
    this.rootView = rootView;
    this.button = button;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
