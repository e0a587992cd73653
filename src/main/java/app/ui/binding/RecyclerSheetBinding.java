package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the list under a LinearLayout root. getRoot returns the LinearLayout given to the
 * constructor.
 */
public final class RecyclerSheetBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public RecyclerSheetBinding(LinearLayout rootView,
      RecyclerView recyclerView, TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
