package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the list under a LinearLayout root. getRoot returns that root unchanged.
 */
public final class RecyclerPanelBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public RecyclerPanelBinding(LinearLayout rootView,
      RecyclerView recyclerView, TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
