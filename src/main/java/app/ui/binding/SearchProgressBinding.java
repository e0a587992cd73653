/*
 * Inflates R.layout.item_search_progress and attaches it to the parent only on request. It then
 * wraps the root FrameLayout, the only view this binding holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telsanex.elisa.R;

import java.util.Objects;

public final class SearchProgressBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public SearchProgressBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchProgressBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Fails fast with the message rootView if inflation yields null. The next cast needs the
        // layout's root to be a FrameLayout.
        Objects.requireNonNull(root, "rootView");
        return new SearchProgressBinding((FrameLayout) root);
    }
}
