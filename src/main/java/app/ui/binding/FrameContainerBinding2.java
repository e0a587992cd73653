/*
 * Inflates item_magazine_frame, a FrameLayout that must contain a magazine child, and binds that
 * child through MagazineBinding.bind before wrapping the frame. A failure in either the outer
 * lookup or the nested bind surfaces as a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding2 implements ViewBinding {
  public final FrameLayout rootView;

  public FrameContainerBinding2(FrameLayout rootView, MagazineBinding magazine) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }


    public static FrameContainerBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrameContainerBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only after inflating unattached, so attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_magazine_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.item_magazine_frame under rootView; a missing one throws, naming its id. */
    public static FrameContainerBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.magazine;
      View magazine = rootView.findViewById(id);
      if (magazine == null) {
        break missingId;
      }
      // MagazineBinding.bind runs on the magazine child, so its ids are searched only within that
      // child and its descendants.
      return new FrameContainerBinding2((FrameLayout) rootView, MagazineBinding.bind(magazine));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
