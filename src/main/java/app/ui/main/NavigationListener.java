package app.ui.main;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import app.billing.BillingRightsBase;

import org.koin.java.KoinJavaComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telsanex.bliss.ui.main.MainActivity;
import com.telsanex.elisa.R;

/**
 * Stores the navigation controller and owning activity as given; neither is checked for null here.
 */
public final class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final NavController navController;
    public final MainActivity activity;

    public NavigationListener(NavController navController, MainActivity activity) {
        this.navController = navController;
        this.activity = activity;
    }

    /**
     * Shows the tab's screen: the profile tab shows the signed-out screen while nobody is logged
     * in. Each tab replaces the one before it above the home screen, so back from any tab leads
     * home.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int destination = item.getItemId();
        if (destination == R.id.navigation_profile
                && !KoinJavaComponent.get(BillingRightsBase.class).isLoggedIn()) {
            destination = R.id.navigation_unknown_profile;
        }
        NavDestination current = navController.getCurrentDestination();
        if (current == null || current.getId() != destination) {
            NavOptions options = new NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(navController.getGraph().getStartDestination(), false)
                    .build();
            navController.navigate(destination, null, options);
        }
        return true;
    }
}
