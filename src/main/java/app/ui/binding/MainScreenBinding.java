/*
 * Holds the main screen's views: two text views, a nested state header binding, a list, a scroll
 * view, two progress bars, an action button and a toolbar binding. All are stored exactly as
 * passed in. Nothing here looks views up, so the caller must find each view and pass it in
 * constructor order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView titleView;
    public final TextView subtitle;
    /**
     * A nested binding that the caller has already bound from its included layout.
     */
    public final ToolbarContainerBinding stateHeader;
    public final RecyclerView list;
    public final NestedScrollView scroll;
    public final ProgressBar progressTop;
    public final ProgressBar progressBottom;
    public final AppCompatButton actionButton;
    public final AppBarBinding emptyState;
    @Override
    public View getRoot() {
        return this.root;
    }
    public MainScreenBinding(FrameLayout frameLayout, TextView textView, TextView textView2, MotionLayout motionLayout, ToolbarContainerBinding toolbarContainerBinding, LinearLayout linearLayout, RecyclerView recyclerView, NestedScrollView nestedScrollView, ProgressBar progressBar, ProgressBar progressBar2, AppCompatButton appCompatButton, AppBarBinding appBarBinding) {
        this.root = frameLayout;
        this.titleView = textView;
        this.subtitle = textView2;
        this.stateHeader = toolbarContainerBinding;
        this.list = recyclerView;
        this.scroll = nestedScrollView;
        this.progressTop = progressBar;
        this.progressBottom = progressBar2;
        this.actionButton = appCompatButton;
        this.emptyState = appBarBinding;
    }

}
