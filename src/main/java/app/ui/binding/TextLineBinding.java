/*
 * Binds R.layout.item_text_line, a LinearLayout holding one AppCompatTextView. The inflate
 * overloads create the line and pass it to bind, which must find text_line_text before it builds
 * the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextLineBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    public TextLineBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    public static TextLineBinding inflate(LayoutInflater inflater) {
        // The parent is null and nothing is attached, so the caller places the returned line
        // itself.
        return inflate(inflater, null, false);
    }

    public static TextLineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Given a parent, the inflater derives layout params from it; the root is added to it only
        // through the addView below.
        View root = inflater.inflate(R.layout.item_text_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.item_text_line under rootView; a missing one throws, naming its id. */
    public static TextLineBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text_line_text;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }
      // Unlike TextItemBinding, the root here must be a LinearLayout; a FrameLayout root would
      // throw ClassCastException at this cast.
      return new TextLineBinding((LinearLayout) rootView, textView);
    }
    // text_line_text is the only id checked, so it is always the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
