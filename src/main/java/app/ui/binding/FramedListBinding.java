/*
 * Inflates R.layout.view_section_base, a FrameLayout holding one RecyclerView, and keeps both for
 * the caller. bind throws with the list's resource name if the list is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FramedListBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView list;
    @Override
    public View getRoot() {
        return this.root;
    }
    public FramedListBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.root = frameLayout;
        this.list = recyclerView;
    }


    public static FramedListBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root comes back unattached.
        return inflate(inflater, null, false);
    }

    public static FramedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added to the parent only when attachToParent is true; a null
        // parent with true throws.
        View root = inflater.inflate(R.layout.view_section_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.view_section_base under rootView; a missing one throws, naming its id. */
    public static FramedListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.section_base_list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      // The root must be a FrameLayout for this cast to succeed.
      return new FramedListBinding((FrameLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
