/*
 * Holds a card's views, an image, a button and a title under a CardView root, and is built only
 * through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class CardButtonBinding implements ViewBinding {
  public final CardView rootView;

  /** The root view under the name the adapters read. */
  public final CardView root;

  public final AppCompatImageView imageView;

  public final MaterialButton button;

  public final AppCompatTextView titleView;

  public CardButtonBinding(CardView rootView, AppCompatImageView imageView,
      MaterialButton button, AppCompatTextView titleView) {
    this.rootView = rootView;
    // root and rootView point to one object, so code reading either field, or calling getRoot,
    // gets the same card; both are final and cannot be pointed elsewhere later.
    this.root = rootView;
    this.imageView = imageView;
    this.button = button;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
