/*
 * Binds R.layout.activity_section together with three nested parts. bind checks the container and
 * the header, section and toolbar views by id. It then hands each of those three views to its own
 * binding's bind, so the header becomes a DecorationsBinding, the section a ProgressListBinding
 * and the toolbar an AppBarBinding. Those nested binds run their own checks and may throw in turn,
 * naming their own missing ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContentPagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final DecorationsBinding containerHeader;

    @NonNull
    public final ProgressListBinding containerSection;

    @NonNull
    public final AppBarBinding toolbar;

    public ContentPagerBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout container, @NonNull DecorationsBinding decorationsBinding,
            @NonNull ProgressListBinding contentBinding, @NonNull AppBarBinding toolbar) {
        this.rootView = rootView;
        this.containerHeader = decorationsBinding;
        this.containerSection = contentBinding;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    public static ContentPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.activity_section under rootView; a missing one throws, naming its id. */
    public static ContentPagerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.container_header;
      // Kept as a plain View because DecorationsBinding.bind casts the view to FrameLayout itself.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      id = R.id.container_section;
      View section = rootView.findViewById(id);
      if (section == null) {
        break missingId;
      }
      id = R.id.toolbarWrapper;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binds run in argument order, header, then section, then toolbar, and only after
      // all four ids here were found. A failure inside one of them throws from that binding, not
      // from this block, and no ContentPagerBinding is created.
      return new ContentPagerBinding((FrameLayout) rootView, container, DecorationsBinding.bind(header), ProgressListBinding.bind(section), AppBarBinding.bind(toolbar));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
