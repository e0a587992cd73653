/*
 * Exposes a LinearLayout root, given to the constructor along with a banner image, an image and
 * two text views, through getRoot; it has no bind or inflate of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ImageTextBinding(LinearLayout rootView, ImageView banner,
      ImageView imageView, TextView titleView,
      TextView subtitleView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
