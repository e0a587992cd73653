package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout root with its list and text views. getRoot returns that same LinearLayout.
 */
public final class RecyclerListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public RecyclerListBinding(LinearLayout rootView,
      RecyclerView recyclerView, TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
