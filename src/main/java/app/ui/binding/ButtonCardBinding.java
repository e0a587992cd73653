/*
 * Wraps the item_home_ad layout: a ConstraintLayout root holding a button and title, subtitle and
 * caption text views. inflate builds the tree and hands it to bind, which looks each view up in a
 * fixed order and throws on the first one that is absent. getCaptionView exposes the caption under
 * a second name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView footerView;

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


    public static ButtonCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and only added by hand, so bind always receives the
        // inflated root, not the parent.
        View root = inflater.inflate(R.layout.item_home_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.item_home_ad under rootView; a missing one throws, naming its id. */
    public static ButtonCardBinding bind(View rootView) {
    int id;
    // The checks run button, title, subtitle, caption; with two views missing, the message names
    // whichever comes first in this order, so a missing title hides a missing caption.
    missingId: {
      id = R.id.home_ad_button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      id = R.id.home_ad_title;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.home_ad_subtitle;
      AppCompatTextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }
      id = R.id.home_ad_caption;
      AppCompatTextView footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }
      // Every view is non-null here, so the fields of a binding built by bind are never null.
      return new ButtonCardBinding((ConstraintLayout) rootView, button, titleView, subtitleView, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The home feed reads the box's caption under this name. */
    public AppCompatTextView getCaptionView() {
        // Returns the same view object as the footerView field.
        return this.footerView;
    }
}
