/*
 * Inflates fragment_shelf_articles and binds its button, content layout, list and text view under
 * a ConstraintLayout root. bind stops at the first missing id and reports it. Once the binding is
 * built, the button and list are also reachable through getters, and two of those getters return
 * the same button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ConstraintListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public final ConstraintLayout layoutLoaded;

  public final RecyclerView recyclerView;

  public ConstraintListBinding(ConstraintLayout rootView,
      MaterialButton button, ConstraintLayout contentLayout,
      RecyclerView recyclerView, TextView textView) {
    this.rootView = rootView;
    this.button = button;
    // The content layout is stored under layoutLoaded, so code looking for it must read that
    // field.
    this.layoutLoaded = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }


    public static ConstraintListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConstraintListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then adding by hand keeps the returned binding rooted at the
        // inflated view even when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_shelf_articles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.fragment_shelf_articles under rootView; a missing one throws, naming its id. */
    public static ConstraintListBinding bind(View rootView) {
    int id;
    // The order here is button, content, list, text; the first null breaks out with id still set
    // to that view's id.
    missingId: {
      id = R.id.constraint_list_button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      id = R.id.constraint_list_content;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.constraint_list_list;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.constraint_list_text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ConstraintListBinding((ConstraintLayout) rootView, button, contentLayout, recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The promo history and the shelf's articles tab read its views under these names. */
    public MaterialButton getBtnPromo() {
        // getBtnPromo and getBtnShelfFilterArticles return the same MaterialButton, so a click
        // listener set through one replaces the one set through the other.
        return this.button;
    }

    public MaterialButton getBtnShelfFilterArticles() {
        return this.button;
    }

    public RecyclerView getRecyclerArticlesShelf() {
        return this.recyclerView;
    }
}
