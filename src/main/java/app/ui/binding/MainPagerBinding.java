/*
 * Holds the views of a screen whose root is a CoordinatorLayout: overlay and shadow views, an app
 * bar, an extended floating action button, two RecyclerViews, a HackyViewPager, a bottom container
 * and a title. It has no inflate or bind, so callers construct it from views they already hold,
 * and getRoot returns the CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.telsanex.bliss.baseui.components.view.HackyViewPager;

public class MainPagerBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final View overlay;

    @NonNull
    public final View shadow;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as HackyViewPager, so callers get that class's API directly.
     */
    @NonNull
    public final HackyViewPager viewPager;

    /**
     * A second RecyclerView, separate from the recyclerView field.
     */
    @NonNull
    public final RecyclerView bottomRecyclerView;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final TextView titleText;

    public MainPagerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout container, @NonNull View overlay, @NonNull View shadow,
            @NonNull AppBarLayout appBar, @NonNull ExtendedFloatingActionButton fab,
            @NonNull RecyclerView recyclerView, @NonNull HackyViewPager viewPager,
            @NonNull RecyclerView bottomRecyclerView, @NonNull LinearLayout bottomContainer,
            @NonNull TextView titleText, @NonNull Toolbar toolbar,
            @Nullable FrameLayout webViewContainer) {
        // The fields are final and assigned only here, so a binding keeps pointing at these exact
        // views for its whole life.
        this.rootView = rootView;
        this.overlay = overlay;
        this.shadow = shadow;
        this.appBar = appBar;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
        this.bottomRecyclerView = bottomRecyclerView;
        this.bottomContainer = bottomContainer;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
