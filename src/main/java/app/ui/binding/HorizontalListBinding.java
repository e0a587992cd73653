/*
 * Inflates R.layout.item_horizontal_list, a LinearLayout holding one RecyclerView, and keeps both
 * so the list can be reached without a lookup. Both inflate overloads end in bind, which throws
 * naming horizontal_list when the list is not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class HorizontalListBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView list;
    @Override
    public View getRoot() {
        return this.root;
    }
    public HorizontalListBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.root = linearLayout;
        this.list = recyclerView;
    }


    public static HorizontalListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HorizontalListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_horizontal_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.item_horizontal_list under rootView; a missing one throws, naming its id. */
    public static HorizontalListBinding bind(View rootView) {
    // Set before the lookup so the exception can name the missing list.
    int id;
    missingId: {
      id = R.id.horizontal_list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout.
      return new HorizontalListBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
