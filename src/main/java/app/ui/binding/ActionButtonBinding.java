/*
 * Holds a root FrameLayout and the AppCompatButton inside it. It has no inflate or bind, so
 * callers build it from views they already found, and getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ActionButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatButton button;

    public ActionButtonBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
