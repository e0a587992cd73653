/*
 * Checks that a view tree holds a banner text, brand text, container, ratio image and release
 * date, in that order, and wraps its LinearLayout root once all are found. It has no inflate, so
 * it binds views that already exist, such as the magazine child found by the frame bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.bliss.baseui.components.view.RatioImageView;
import com.telsanex.elisa.R;

public final class MagazineBinding implements ViewBinding {
  public final LinearLayout rootView;

  public MagazineBinding(LinearLayout rootView, TextView magBanner,
      AppCompatTextView magBrand, ConstraintLayout magContainer,
      RatioImageView magImage, AppCompatTextView magReleaseDate) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MagazineBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so the break leaves id on the first missing view; with
    // magBrand absent, the message names magBrand even if later views are absent too.
    missingId: {
      id = R.id.magBanner;
      TextView magBanner = rootView.findViewById(id);
      if (magBanner == null) {
        break missingId;
      }

      id = R.id.magBrand;
      AppCompatTextView magBrand = rootView.findViewById(id);
      if (magBrand == null) {
        break missingId;
      }

      id = R.id.magContainer;
      ConstraintLayout magContainer = rootView.findViewById(id);
      if (magContainer == null) {
        break missingId;
      }

      id = R.id.magImage;
      RatioImageView magImage = rootView.findViewById(id);
      if (magImage == null) {
        break missingId;
      }

      id = R.id.magReleaseDate;
      AppCompatTextView magReleaseDate = rootView.findViewById(id);
      if (magReleaseDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new MagazineBinding((LinearLayout) rootView, magBanner, magBrand, magContainer,
          magImage, magReleaseDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
