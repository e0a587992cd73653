/*
 * Holds a progress bar, a list, a toggle button and a content layout under a FrameLayout root,
 * each set once from the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding2 implements ViewBinding {
  public final FrameLayout rootView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final AppCompatToggleButton toggleButton;

  public final LinearLayout contentLayout;

  // The same views under the names the magazine summary reads them by.
  public final ProgressBar progressSummary;

  public final AppCompatToggleButton summaryToggle;

  public final LinearLayout viewMagazineSectionSummary;

  /**
   * No lookup happens here, so every field is exactly the argument passed, null included.
   */
  public ProgressListBinding2(FrameLayout rootView, ProgressBar progressBar,
      RecyclerView recyclerView, AppCompatToggleButton toggleButton,
      TextView textView, LinearLayout contentLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toggleButton = toggleButton;
    this.contentLayout = contentLayout;
    // These three aliases get the very same objects as progressBar, toggleButton and
    // contentLayout, so a change made to a view through one name is visible through the other.
    this.progressSummary = progressBar;
    this.summaryToggle = toggleButton;
    this.viewMagazineSectionSummary = contentLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
