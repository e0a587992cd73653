/*
 * Holds a CardView root with a title, an image and a subtitle, all passed in through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardImageTextBinding implements ViewBinding {
  public final CardView rootView;

  /** The root view under the name the adapters read. */
  public final CardView root;

  /**
   * The title, image and subtitle fields hold exactly what the caller passed, null included, since
   * the constructor checks nothing.
   */
  public final AppCompatTextView titleView;

  public final AppCompatImageView imageView;

  public final AppCompatTextView subtitleView;

  public CardImageTextBinding(CardView rootView, AppCompatTextView titleView,
      AppCompatImageView imageView, AppCompatTextView subtitleView,
      AppCompatImageView rootX) {
    this.rootView = rootView;
    // root mirrors rootView, so code reading either field, or getRoot, gets the same CardView.
    this.root = rootView;
    this.titleView = titleView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
