package app.ui.binding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and tabLayout are both TabLayout and come from separate arguments; the class does not
 * require them to differ.
 */
public final class TabsBinding implements ViewBinding {
    @NonNull
    public final TabLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    public TabsBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    /** The binding of included tabs: the tab layout is its own root. */
    public static TabsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TabsBinding((TabLayout) rootView, (TabLayout) rootView);
    }

    /** The shelf screen reads its tab layout under this name. */
    public TabLayout getSecondaryTabLayout() {
        return this.tabLayout;
    }
}
