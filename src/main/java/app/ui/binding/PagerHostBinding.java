package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class PagerHostBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout content;
    public final ProgressBar progress;
    public final TabsBinding headerState;
    public final AppBarBinding emptyState;
    public final ViewPager viewPager;
    @Override
    public View getRoot() {
        return this.root;
    }
    /**
     * root is the first FrameLayout and content is the second LinearLayout argument. Same-typed
     * arguments are told apart by position only, so reordering them compiles unnoticed.
     */
    public PagerHostBinding(FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, ProgressBar progressBar, TabsBinding tabsBinding, AppBarBinding appBarBinding, FrameLayout frameLayout2, ViewPager viewPager) {
        this.root = frameLayout;
        this.content = linearLayout2;
        this.progress = progressBar;
        this.headerState = tabsBinding;
        this.emptyState = appBarBinding;
        this.viewPager = viewPager;
    }

}
