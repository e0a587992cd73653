/*
 * Inflates R.layout.activity_list_screen and collects its progress bar, list, label and an
 * included toolbar binding. inflate hands the new view to bind, which checks five ids in order and
 * binds the toolbar's own layout. The first id that cannot be found is named in the thrown
 * exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    public final FrameLayout root;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final AppBarBinding emptyState;
    public final TextView label;
    @Override
    public View getRoot() {
        return this.root;
    }
    public ListScreenBinding(FrameLayout frameLayout, LinearLayout linearLayout, ProgressBar progressBar, RecyclerView recyclerView, AppBarBinding appBarBinding, TextView textView) {
        this.root = frameLayout;
        this.progress = progressBar;
        this.list = recyclerView;
        this.emptyState = appBarBinding;
        this.label = textView;
    }


    public static ListScreenBinding inflate(LayoutInflater inflater) {
        // A null parent means the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's root FrameLayout is what bind receives; it is added
        // to the parent only on request.
        View root = inflater.inflate(R.layout.activity_list_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.activity_list_screen under rootView; a missing one throws, naming its id. */
    public static ListScreenBinding bind(View rootView) {
    // Holds the id checked last, which the throw below turns into a resource name.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.list_screen_progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.list_screen_list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      id = R.id.toolbarWrapper;
      // Found as a plain View because AppBarBinding.bind performs its own lookups inside it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.list_screen_label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      // Runs only when all five ids were found; the nested bind may still throw, and the root must
      // be a FrameLayout.
      return new ListScreenBinding((FrameLayout) rootView, container, progress, list, AppBarBinding.bind(toolbar), label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
