/*
 * Binds a list screen made of a FrameLayout root, a scroll view, a loader, a RecyclerView and an
 * empty-state text. bind finds each child by id and passes them positionally to the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsanex.elisa.R;

public final class ScrollListBinding implements ViewBinding {
  public final FrameLayout root;

  public final TextView emptyText;

  public final ProgressBar loader;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public ScrollListBinding(FrameLayout root, NestedScrollView scrollView,
      ProgressBar loader, RecyclerView recyclerView,
      TextView emptyText) {
    this.root = root;
    this.scrollView = scrollView;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  /** Binds the views of a layout laid out as pmc_newsletters_fragment. */
  public static ScrollListBinding bind(View view) {
    // Lookups are not null-checked, so a missing id leaves that field null; the root cast throws
    // ClassCastException if the view is not a FrameLayout.
    return new ScrollListBinding((FrameLayout) view, view.findViewById(R.id.scrollView),
        view.findViewById(R.id.loader), view.findViewById(R.id.recyclerView), view.findViewById(R.id.emptyText));
  }

  @Override
  public View getRoot() {
    return root;
  }

}
