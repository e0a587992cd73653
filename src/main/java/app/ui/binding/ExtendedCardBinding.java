/*
 * Holds a card whose ConstraintLayout root contains an embedded PlayerControlsBinding plus two
 * images, a text, a container, a ratio image and a caption. Every field is set once from the
 * constructor in argument order, and nothing is looked up or checked here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.bliss.baseui.components.view.RatioImageView;

public final class ExtendedCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final PlayerControlsBinding innerBinding;

  public final ImageView imageView;

  public final ImageView secondaryImageView;

  public final TextView textView;

  public final ConstraintLayout containerLayout;

  public final RatioImageView ratioImageView;

  public final AppCompatTextView captionView;

  public ExtendedCardBinding(ConstraintLayout rootView,
      PlayerControlsBinding innerBinding, ImageView imageView,
      ImageView secondaryImageView, TextView textView,
      ConstraintLayout containerLayout, RatioImageView ratioImageView,
      AppCompatTextView captionView) {
    this.rootView = rootView;
    // innerBinding holds a PlayerControlsBinding object rather than a View, unlike the other
    // fields.
    this.innerBinding = innerBinding;
    this.imageView = imageView;
    this.secondaryImageView = secondaryImageView;
    this.textView = textView;
    this.containerLayout = containerLayout;
    this.ratioImageView = ratioImageView;
    this.captionView = captionView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
