/*
 * Holds an image and a text view under a ConstraintLayout root, filled in only through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /** The root view under the name the adapters read. */
  public final ConstraintLayout root;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  public CardImageBinding(ConstraintLayout rootView,
      CardView rootX, AppCompatImageView imageView,
      AppCompatTextView textView) {
    this.rootView = rootView;
    // root is set from the same argument as rootView, so both fields and getRoot return one view.
    this.root = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
