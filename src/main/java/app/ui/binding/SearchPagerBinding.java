package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for a search screen with a back button, search field, tabs and a ViewPager. tabs is a
 * nested binding whose getRoot gives its TabLayout.
 */
public final class SearchPagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TabsBinding tabs;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only container is exposed as a field; historyContainer, container1 and toolbar are accepted
     * but not kept.
     */
    public SearchPagerBinding(@NonNull FrameLayout rootView,
            @NonNull ImageButton backButton, @NonNull LinearLayout historyContainer,
            @NonNull ConstraintLayout container, @NonNull FragmentContainerView container1,
            @NonNull TabsBinding tabs, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView titleText, @NonNull SearchView searchView,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.container = container;
        this.tabs = tabs;
        this.titleText = titleText;
        this.searchView = searchView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
