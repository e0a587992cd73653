/*
 * Binds R.layout.activity_onboarding, whose only checked child is the container view. bind passes
 * that view to TabPagerBinding.bind and keeps the result, which getContainer returns to callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContentWrapperBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TabPagerBinding content;

    public ContentWrapperBinding(@NonNull FrameLayout rootView, @NonNull TabPagerBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    public static ContentWrapperBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root.
        return inflate(inflater, null, false);
    }

    public static ContentWrapperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.activity_onboarding under rootView; a missing one throws, naming its id. */
    public static ContentWrapperBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // Held as a plain View and handed to TabPagerBinding.bind below, once it is known to exist.
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // The cast requires the activity_onboarding root to be a FrameLayout. If
      // TabPagerBinding.bind throws, no ContentWrapperBinding is created.
      return new ContentWrapperBinding((FrameLayout) rootView, TabPagerBinding.bind(content));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The onboarding reads its pager's binding under this name. */
    public TabPagerBinding getContainer() {
        return this.content;
    }
}
