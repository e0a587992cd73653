/*
 * Binds a LinearLayout root holding a list and a title text view, both found by id in bind, and
 * exposes them again through getRecyclerBase and getTvTitle.
 */
package app.ui.binding;

import com.telsanex.elisa.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public RecyclerListBinding(LinearLayout rootView,
      RecyclerView recyclerView, TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }


    /** Finds the views of its layout under rootView; a missing one throws, naming its id. */
    public static RecyclerListBinding bind(View rootView) {
    int id;
    missingId: {
      // The list is checked before the title, so with both gone the message names
      // recycler_list_list.
      id = R.id.recycler_list_list;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.recycler_list_title;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout; both children are known to be non-null
      // past this point.
      return new RecyclerListBinding((LinearLayout) rootView, recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The category screen reads its views under these names. */
    public RecyclerView getRecyclerBase() {
        // Returns the recyclerView field itself, so changes made through it, such as a new
        // adapter, apply to the bound list.
        return this.recyclerView;
    }

    public TextView getTvTitle() {
        return this.textView;
    }
}
