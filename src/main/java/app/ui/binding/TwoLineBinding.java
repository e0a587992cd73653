/*
 * Inflates R.layout.item_two_line, a LinearLayout with a title and a subtitle, and keeps both for
 * the caller. Both inflate overloads end in bind, which throws naming the first of the two views
 * it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoLineBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView subtitle;
    @Override
    public View getRoot() {
        return this.root;
    }
    public TwoLineBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.title = textView;
        this.subtitle = textView2;
    }


    public static TwoLineBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the row comes back detached.
        return inflate(inflater, null, false);
    }

    public static TwoLineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the LinearLayout root is returned; it is added to the parent
        // only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_two_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.item_two_line under rootView; a missing one throws, naming its id. */
    public static TwoLineBinding bind(View rootView) {
    // Assigned before each lookup so the exception names the view that failed; a missing title
    // stops the search before the subtitle is checked.
    int id;
    missingId: {
      id = R.id.two_line_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.two_line_subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }
      // Requires rootView itself to be a LinearLayout.
      return new TwoLineBinding((LinearLayout) rootView, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
