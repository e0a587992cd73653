/*
 * Builds a binding over R.layout.fragment_profile_unknown. The inflate overloads create the view
 * tree and pass it to bind, which checks that the image, button, content layout, scroll view and
 * text all exist before constructing the binding. Callers then reach the MaterialButton and the
 * TextView through the public fields, and getRoot returns the outer FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonPanelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView textView;

    public ButtonPanelBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView fab,
            @NonNull MaterialButton actionButton, @NonNull ConstraintLayout constraintLayout,
            @NonNull NestedScrollView scrollView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    public static ButtonPanelBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no layout params to apply, and because
        // attachToParent is false, parent.addView is never reached with null.
        return inflate(inflater, null, false);
    }

    public static ButtonPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_unknown, parent, false);
        if (attachToParent) {
            // Passing true together with a null parent would throw a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.fragment_profile_unknown under rootView; a missing one throws, naming its id. */
    public static ButtonPanelBinding bind(View rootView) {
    int id;
    // The label lets each failed lookup jump past the return to the throw. The String also named
    // missingId does not clash with it, since Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      id = R.id.profile_unknown_image;
      AppCompatImageView fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }
      id = R.id.profile_unknown_button;
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.profile_unknown_content;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }
      id = R.id.profile_unknown_scroll;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.profile_unknown_text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }
      // The cast requires the root of the bound tree to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ButtonPanelBinding((FrameLayout) rootView, fab, actionButton, constraintLayout, scrollView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
