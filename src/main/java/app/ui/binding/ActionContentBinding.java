/*
 * Holds the views of a layout whose root is a LinearLayout with one text view, and builds that
 * holder from an existing view tree through bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telsanex.elisa.R;

public final class ActionContentBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView actionContent;

  public ActionContentBinding(LinearLayout rootView, TextView actionContent) {
    this.rootView = rootView;
    this.actionContent = actionContent;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActionContentBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this labeled block leaves id naming the view
    // that was missing, and the message below reports that view.
    missingId: {
      id = R.id.action_content;
      TextView actionContent = rootView.findViewById(id);
      if (actionContent == null) {
        break missingId;
      }

      return new ActionContentBinding((LinearLayout) rootView, actionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
