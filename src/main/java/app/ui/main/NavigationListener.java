package app.ui.main;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telsanex.bliss.ui.main.MainActivity;

/**
 * Stores the navigation controller and owning activity as given; neither is checked for null here.
 */
public final class NavigationListener implements BottomNavigationView.b {
    public final NavController navController;
    public final MainActivity activity;

    public NavigationListener(NavController navController, MainActivity activity) {
        this.navController = navController;
        this.activity = activity;
    }
}
