/*
 * Holds a scrolling message screen's root, title and message text views, and returns the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ScrollTextBinding implements ViewBinding {
  public final NestedScrollView root;

  public final AppCompatTextView messageText;

  public final AppCompatTextView titleText;

  /**
   * Both texts are AppCompatTextView, so swapping them compiles and binds each field to the other
   * view.
   */
  public ScrollTextBinding(NestedScrollView root,
      AppCompatTextView titleText, AppCompatTextView messageText) {
    this.root = root;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
