/*
 * Holds a tile's title, icon and subtitle under a ConstraintLayout root; it has no bind method, so
 * its fields are set only by the constructor, which checks none of them for null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardTileBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView titleView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView subtitleView;

  public CardTileBinding(ConstraintLayout rootView, AppCompatTextView titleView,
      AppCompatImageView iconView, AppCompatTextView subtitleView,
      CardView rootX) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
