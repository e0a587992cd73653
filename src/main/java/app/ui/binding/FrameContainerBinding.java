/*
 * Inflates R.layout.activity_licences and exposes its frame and an included toolbar binding.
 * inflate hands the view to bind, which requires a container, the frame and the toolbar wrapper.
 * bind also binds the toolbar's own layout and throws naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout frame;
    public final AppBarBinding emptyState;
    @Override
    public View getRoot() {
        return this.root;
    }
    public FrameContainerBinding(FrameLayout frameLayout, LinearLayout linearLayout, FrameLayout frameLayout2, AppBarBinding appBarBinding) {
        this.root = frameLayout;
        this.frame = frameLayout2;
        this.emptyState = appBarBinding;
    }


    public static FrameContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrameContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's own root comes back; the addView below attaches
        // it only when asked.
        View root = inflater.inflate(R.layout.activity_licences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.activity_licences under rootView; a missing one throws, naming its id. */
    public static FrameContainerBinding bind(View rootView) {
    // Tracks the id being checked so the exception can name it.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.licences_frag;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }
      id = R.id.toolbarWrapper;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs last and may throw for a view missing inside the toolbar layout;
      // the root must be a FrameLayout.
      return new FrameContainerBinding((FrameLayout) rootView, container, frame, AppBarBinding.bind(toolbar));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The licences screen reads its views under these names. */
    public AppBarBinding getToolbarWrapper() {
        // The toolbar binding is stored in the field named emptyState; both names reach the same
        // object.
        return this.emptyState;
    }

    public FrameLayout getLicencesFrag() {
        return this.frame;
    }
}
