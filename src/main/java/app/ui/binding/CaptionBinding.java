/*
 * Binds R.layout.dialog_profile_login_result, a FrameLayout holding a single TextView. The inflate
 * overloads create the tree, attach it only on request and pass it to bind, which requires the
 * login_result_text view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CaptionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView textView;

    public CaptionBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    public static CaptionBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    public static CaptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_profile_login_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.dialog_profile_login_result under rootView; a missing one throws, naming its id. */
    public static CaptionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.login_result_text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }
      // Reached only when the text view exists. A root of any other type than FrameLayout throws
      // ClassCastException at this cast.
      return new CaptionBinding((FrameLayout) rootView, textView);
    }
    // Only one id is checked, so id still holds R.id.login_result_text here and the message always
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
