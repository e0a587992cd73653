package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * ConstraintLayout root with a button, an inner ConstraintLayout exposed as contentLayout, and a
 * list.
 */
public final class ConstraintListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public final ConstraintLayout contentLayout;

  public final RecyclerView recyclerView;

  public ConstraintListBinding(ConstraintLayout rootView,
      MaterialButton button, ConstraintLayout contentLayout,
      RecyclerView recyclerView, TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
