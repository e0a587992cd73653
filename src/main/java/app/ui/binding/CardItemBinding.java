/*
 * Wraps the views of R.layout.fragment_shelf_dialog, including two included sub-layouts that are
 * bound as nested ActionContentBinding objects. Both inflate overloads create the layout and hand
 * it to bind. bind finds each view by id, binds the nested layouts, and builds the object. A
 * missing view throws with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.telsanex.bliss.baseui.components.view.RatioImageView;

public final class CardItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ActionContentBinding primaryItem;
    public final ActionContentBinding secondaryItem;
    public final AppCompatImageView close;
    public final CardView card;
    public final AppCompatTextView titleView;
    public final Chip chip;
    public final RatioImageView coverImage;
    public final AppCompatTextView subtitle;
    @Override
    public View getRoot() {
        return this.root;
    }
    public CardItemBinding(ConstraintLayout constraintLayout, ActionContentBinding actionContentBinding, ActionContentBinding actionContentBinding2, AppCompatImageView appCompatImageView, CardView cardView, AppCompatTextView appCompatTextView, Chip chip, RatioImageView ratioImageView, AppCompatTextView appCompatTextView2) {
        this.root = constraintLayout;
        this.primaryItem = actionContentBinding;
        this.secondaryItem = actionContentBinding2;
        this.close = appCompatImageView;
        this.card = cardView;
        this.titleView = appCompatTextView;
        this.chip = chip;
        this.coverImage = ratioImageView;
        this.subtitle = appCompatTextView2;
    }


    public static CardItemBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the view comes back detached.
        return inflate(inflater, null, false);
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's own root is returned; it is added to the parent
        // afterwards. A null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.fragment_shelf_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.fragment_shelf_dialog under rootView; a missing one throws, naming its id. */
    public static CardItemBinding bind(View rootView) {
    // Each lookup stores its id first, so when a break leaves the labelled block the id names the
    // first view not found, and later lookups are skipped.
    int id;
    missingId: {
      id = R.id.shelf_dialog_primary;
      // Kept as a plain View because ActionContentBinding.bind does its own lookups inside it.
      View primary = rootView.findViewById(id);
      if (primary == null) {
        break missingId;
      }
      id = R.id.shelf_dialog_secondary;
      View secondary = rootView.findViewById(id);
      if (secondary == null) {
        break missingId;
      }
      id = R.id.shelf_dialog_close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }
      id = R.id.shelf_dialog_card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }
      id = R.id.shelf_dialog_title;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.shelf_dialog_chip;
      Chip chip = rootView.findViewById(id);
      if (chip == null) {
        break missingId;
      }
      id = R.id.shelf_dialog_cover;
      RatioImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.shelf_dialog_subtitle;
      AppCompatTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }
      // The nested binds run only after every id here was found, and they may throw for their own
      // missing views. The root must be a ConstraintLayout for the cast.
      return new CardItemBinding((ConstraintLayout) rootView, ActionContentBinding.bind(primary), ActionContentBinding.bind(secondary), close, card, titleView, chip, coverImage, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the text Missing required view with ID: followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
