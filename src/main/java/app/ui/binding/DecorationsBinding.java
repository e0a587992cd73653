/*
 * Binds a decorations layout. bind requires its decorationsBackground child, casts the root to
 * FrameLayout and keeps the root and that background view; getRoot returns the same frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.telsanex.elisa.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DecorationsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final View decorationsBackground;

    public DecorationsBinding(@NonNull FrameLayout rootView,
            @NonNull View decorationsBackground, @NonNull FrameLayout view) {
        this.rootView = rootView;
        this.decorationsBackground = decorationsBackground;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DecorationsBinding bind(@NonNull View rootView) {
        // Leaves the block when the background view is missing; id then names it.
        int id;
        missingId: {
            id = R.id.decorationsBackground;
            View decorationsBackground = rootView.findViewById(id);
            if (decorationsBackground == null) {
                break missingId;
            }

            FrameLayout frameLayout = (FrameLayout) rootView;
            // The same FrameLayout is passed twice, as the root and as the third constructor
            // argument. If the root is not a FrameLayout, the cast above throws
            // ClassCastException.
            return new DecorationsBinding(frameLayout, decorationsBackground, frameLayout);
        }
        // Only decorationsBackground is checked, so whenever this line runs, id names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
