/*
 * Binds R.layout.activity_promo_history. bind checks five ids, then wraps the empty and loaded
 * views in a LinearButtonBinding and a ConstraintListBinding and the toolbar view in an
 * AppBarBinding. The progress bar and the three nested bindings are kept. The getters return the
 * sections and the toolbar under names taken from their layout ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualSectionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearButtonBinding sectionOne;

    @NonNull
    public final ConstraintListBinding sectionTwo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppBarBinding toolbar;

    public DualSectionBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout container, @NonNull LinearButtonBinding sectionOne,
            @NonNull ConstraintListBinding sectionTwo, @NonNull ProgressBar progressBar,
            @NonNull AppBarBinding toolbar) {
        this.rootView = rootView;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    public static DualSectionBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the root is created and returned
        // unattached.
        return inflate(inflater, null, false);
    }

    public static DualSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_promo_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.activity_promo_history under rootView; a missing one throws, naming its id. */
    public static DualSectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.empty_wrapper;
      // Held as a View; LinearButtonBinding.bind receives it only once all five ids are confirmed.
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      id = R.id.loaded_wrapper;
      View loaded = rootView.findViewById(id);
      if (loaded == null) {
        break missingId;
      }
      id = R.id.progress_promo_history;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.toolbarWrapper;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binds run in argument order: empty, then loaded, then toolbar. Each may throw
      // with its own message, so a missing view inside one of those parts is reported by that
      // part's binding rather than by this block.
      return new DualSectionBinding((FrameLayout) rootView, container, LinearButtonBinding.bind(empty), ConstraintListBinding.bind(loaded), progressBar, AppBarBinding.bind(toolbar));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The promo history reads its sections under these names. */
    public LinearButtonBinding getEmptyWrapper() {
        // Returns the same object as the sectionOne field; the getters make no copies and run no
        // checks.
        return this.sectionOne;
    }

    public ConstraintListBinding getLoadedWrapper() {
        // The same instance as sectionTwo.
        return this.sectionTwo;
    }

    public AppBarBinding getToolbarWrapper() {
        // The same instance as the toolbar field.
        return this.toolbar;
    }
}
