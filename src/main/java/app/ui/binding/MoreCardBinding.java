/*
 * Binds a CardView whose children are a container, a background image, a logo, and description and
 * subtitle texts. bind requires all five ids in order and then passes every found view, along with
 * the card root, to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.elisa.R;

public final class MoreCardBinding implements ViewBinding {
  public final CardView rootView;

  public final ConstraintLayout moreContainer;

  public final AppCompatImageView moreLogo;

  public final AppCompatTextView moreDescription;

  public final AppCompatTextView moreSubtitle;

  public MoreCardBinding(CardView rootView, ConstraintLayout moreContainer,
      AppCompatImageView moreBackground, AppCompatImageView moreLogo,
      AppCompatTextView moreDescription, AppCompatTextView moreSubtitle) {
    this.rootView = rootView;
    this.moreContainer = moreContainer;
    this.moreLogo = moreLogo;
    this.moreDescription = moreDescription;
    this.moreSubtitle = moreSubtitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MoreCardBinding bind(View rootView) {
    int id;
    missingId: {
      // The order is container, background, logo, description, subtitle; the first one missing
      // stops the block with id still naming it.
      id = R.id.cl_more_container;
      ConstraintLayout moreContainer = rootView.findViewById(id);
      if (moreContainer == null) {
        break missingId;
      }

      id = R.id.iv_more_background;
      AppCompatImageView moreBackground = rootView.findViewById(id);
      if (moreBackground == null) {
        break missingId;
      }

      id = R.id.iv_more_logo;
      AppCompatImageView moreLogo = rootView.findViewById(id);
      if (moreLogo == null) {
        break missingId;
      }

      id = R.id.tv_more_description;
      AppCompatTextView moreDescription = rootView.findViewById(id);
      if (moreDescription == null) {
        break missingId;
      }

      id = R.id.tv_more_subtitle;
      AppCompatTextView moreSubtitle = rootView.findViewById(id);
      if (moreSubtitle == null) {
        break missingId;
      }

      // rootView itself must be a CardView, and the ids are searched in the card and its
      // descendants.
      return new MoreCardBinding((CardView) rootView, moreContainer, moreBackground, moreLogo,
          moreDescription, moreSubtitle);
    }
    // getResourceName turns the numeric id back into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
