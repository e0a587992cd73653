package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.bliss.baseui.components.view.RatioImageView;

/**
 * Only the root LinearLayout is kept, and getRoot returns it.
 */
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

}
