/*
 * Inflates view_home_section_category and binds its list and title under a LinearLayout root. It
 * follows the same inflate-then-bind path and first-missing-id error as the brand section binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerSheetBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public RecyclerSheetBinding(LinearLayout rootView,
      RecyclerView recyclerView, TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }


    public static RecyclerSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned binding is rooted at the section view itself; with
        // attachToParent true it is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.view_home_section_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.view_home_section_category under rootView; a missing one throws, naming its id. */
    public static RecyclerSheetBinding bind(View rootView) {
    int id;
    missingId: {
      // List first, then title: a break from the labeled block leaves id on whichever was found
      // null first.
      id = R.id.home_category_list;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.home_category_title;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }
      // Both looked-up views are non-null here, and the cast throws if the root is not a
      // LinearLayout.
      return new RecyclerSheetBinding((LinearLayout) rootView, recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
