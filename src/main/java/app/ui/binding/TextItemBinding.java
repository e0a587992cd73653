/*
 * Binds R.layout.item_text, a FrameLayout holding one AppCompatTextView. The inflate overloads
 * build the row and pass it to bind, which requires text_item_text before constructing the
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    public TextItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    public static TextItemBinding inflate(LayoutInflater inflater) {
        // With a null parent, attachToParent is false, so parent.addView is never reached.
        return inflate(inflater, null, false);
    }

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params. Passing true for attachToParent with a null parent
        // would throw at the addView below.
        View root = inflater.inflate(R.layout.item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.item_text under rootView; a missing one throws, naming its id. */
    public static TextItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text_item_text;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }
      // The generic lookup needs an AppCompatTextView and the cast needs a FrameLayout root;
      // either mismatch throws ClassCastException.
      return new TextItemBinding((FrameLayout) rootView, textView);
    }
    // Only one id is checked, so the message always names text_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
