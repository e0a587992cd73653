package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * rootView and content share the ConstraintLayout type, so swapping the first two constructor
 * arguments compiles but binds the wrong views.
 */
public final class HomeNavigationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    public HomeNavigationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout content, @NonNull BottomNavigationView bottomNavigation,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
