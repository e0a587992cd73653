/*
 * Inflates the item_magazine layout and checks that its banner text, container, image and release
 * date views are all present before wrapping the LinearLayout root. inflate always inflates
 * without attaching and then adds the root itself when asked, so bind runs on the inflated view
 * either way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.bliss.baseui.components.view.RatioImageView;

public final class BannerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public BannerBinding(LinearLayout rootView, TextView banner,
      ConstraintLayout headerLayout, RatioImageView headerImageView,
      AppCompatTextView headerTextView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }


    public static BannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent needs a non-null parent, since addView is called on it; the
     * one-argument form passes null and false.
     */
    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply the root's layout params,
        // and it returns the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.item_magazine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.item_magazine under rootView; a missing one throws, naming its id. */
    public static BannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.magBanner;
      TextView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }
      id = R.id.magContainer;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      id = R.id.magImage;
      RatioImageView headerImageView = rootView.findViewById(id);
      if (headerImageView == null) {
        break missingId;
      }
      id = R.id.magReleaseDate;
      AppCompatTextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BannerBinding((LinearLayout) rootView, banner, headerLayout, headerImageView, headerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
