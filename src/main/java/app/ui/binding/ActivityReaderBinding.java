/*
 * Binds the reader layout as a MainPagerBinding. The constructor passes all thirteen views to the
 * superclass and keeps nine of them again in this class's own fields under the layout's id names.
 * The root, the container, the reader's RecyclerView and the HackyViewPager go only to the
 * superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.telsanex.bliss.baseui.components.view.HackyViewPager;

/**
 * Binding of layout activity_reader: the readers' MainPagerBinding (which the observers cast to)
 * with its views also under the names of the layout's ids.
 */
public final class ActivityReaderBinding extends MainPagerBinding {
    /**
     * These fields hold the same objects that are passed to super, so either name reaches the same
     * view.
     */
    @NonNull
    public final View headerBackgroundView;
    @NonNull
    public final View headerBackgroundViewAdd;
    @NonNull
    public final AppBarLayout readerAppBar;
    @NonNull
    public final ExtendedFloatingActionButton readerFab;
    @NonNull
    public final RecyclerView recyclerToc;
    @NonNull
    public final LinearLayout sheetReader;
    @NonNull
    public final TextView titleToc;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout toolbarWrapper;

    /**
     * Several parameters share a type: two CoordinatorLayouts, two Views and two RecyclerViews.
     * Swapping two of them at the call site still compiles but binds the wrong view.
     */
    public ActivityReaderBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout container,
            @NonNull View headerBackgroundView, @NonNull View headerBackgroundViewAdd,
            @NonNull AppBarLayout readerAppBar, @NonNull ExtendedFloatingActionButton readerFab,
            @NonNull RecyclerView readerRecyclerView, @NonNull HackyViewPager readerViewPager,
            @NonNull RecyclerView recyclerToc, @NonNull LinearLayout sheetReader, @NonNull TextView titleToc,
            @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarWrapper) {
        // Java requires this call to come first. The arguments follow the superclass constructor's
        // order, which is not this constructor's grouping of its own fields.
        super(rootView, container, headerBackgroundView, headerBackgroundViewAdd, readerAppBar, readerFab,
                readerRecyclerView, readerViewPager, recyclerToc, sheetReader, titleToc, toolbar, toolbarWrapper);
        // The fields are final and are set once here, after the superclass has received the same
        // views.
        this.headerBackgroundView = headerBackgroundView;
        this.headerBackgroundViewAdd = headerBackgroundViewAdd;
        this.readerAppBar = readerAppBar;
        this.readerFab = readerFab;
        this.recyclerToc = recyclerToc;
        this.sheetReader = sheetReader;
        this.titleToc = titleToc;
        this.toolbar = toolbar;
        this.toolbarWrapper = toolbarWrapper;
    }
}
