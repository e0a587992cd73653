/*
 * Binds R.layout.activity_main, a ConstraintLayout holding a content container, a
 * BottomNavigationView and a Toolbar. The inflate overloads build the tree and pass it to bind,
 * which finds those three views by id, in that order, before constructing the binding. The
 * container and the bottom navigation are the views offered to callers through the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telsanex.elisa.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class HomeNavigationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    public HomeNavigationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout content, @NonNull BottomNavigationView bottomNavigation,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.container = content;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    public static HomeNavigationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens just below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of R.layout.activity_main under rootView; a missing one throws, naming its id. */
    public static HomeNavigationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.nav_view;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // Looked up by R.id.toolbar directly, not through a nested binding, so this view must itself
      // be a Toolbar. A different view type fails the generic cast with ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      return new HomeNavigationBinding((ConstraintLayout) rootView, container, bottomNavigation, toolbar);
    }
    // For example, if nav_view is absent, id holds R.id.nav_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
