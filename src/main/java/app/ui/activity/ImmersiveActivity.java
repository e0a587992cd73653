/*
 * Switches the window between an immersive mode that hides the status and navigation bars and a
 * mode that shows them. Both modes keep the layout flags that draw content behind the bars, so a
 * switch changes only whether the bars show. Each mode also sets the navigation-bar colour by API
 * level. systemUiVisible records the last mode set, and toggleSystemUi uses it to pick the other
 * mode.
 */
package app.ui.activity;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.telsanex.elisa.R;

public abstract class ImmersiveActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> {
    /**
     * Starts false, so the first toggleSystemUi call shows the bars.
     */
    public boolean systemUiVisible;

    /**
     * Id of the view that UiVisibilityListener shows or hides along with the bars.
     */
    public abstract int getToggleViewId();

    /**
     * Non-sticky IMMERSIVE keeps both bars hidden until the user swipes from an edge, at which
     * point the system clears the hide flags.
     */
    public void hideSystemUi() {
        int navigationBarColorResId;

        if (Build.VERSION.SDK_INT >= 26) {
            getWindow().getDecorView().setSystemUiVisibility(
                    // API 26 and up also asks for a light navigation bar.
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

            Window window = getWindow();
            navigationBarColorResId = R.color.colorNavigationBarApi26;
            Context context = getBaseContext();
            int color = androidx.core.content.ContextCompat.getColor(context, navigationBarColorResId);
            window.setNavigationBarColor(color);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

            Window window = getWindow();
            navigationBarColorResId = R.color.colorNavigationBar;
            Context context = getBaseContext();
            int color = androidx.core.content.ContextCompat.getColor(context, navigationBarColorResId);
            window.setNavigationBarColor(color);
        }


        // Set after the flags are applied, so the next toggleSystemUi calls showSystemUi.
        systemUiVisible = false;
    }

    /**
     * Drops FULLSCREEN and HIDE_NAVIGATION but keeps the layout flags, so content stays laid out
     * behind the bars instead of shifting.
     */
    public void showSystemUi() {
        int navigationBarColorResId;

        if (Build.VERSION.SDK_INT >= 26) {
            getWindow().getDecorView().setSystemUiVisibility(
                    // API 26 and up also asks for a light navigation bar.
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            Window window = getWindow();
            navigationBarColorResId = R.color.colorNavigationBarApi26;
            Context context = getBaseContext();
            int color = androidx.core.content.ContextCompat.getColor(context, navigationBarColorResId);
            window.setNavigationBarColor(color);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            Window window = getWindow();
            navigationBarColorResId = R.color.colorNavigationBar;
            Context context = getBaseContext();
            int color = androidx.core.content.ContextCompat.getColor(context, navigationBarColorResId);
            window.setNavigationBarColor(color);
        }

        // Set after the flags are applied, so the next toggleSystemUi calls hideSystemUi.
        systemUiVisible = true;
    }

    /**
     * Chooses the mode from the recorded flag rather than the window's current flags.
     */
    public final void toggleSystemUi() {
        if (!systemUiVisible) {
            showSystemUi();
        } else {
            hideSystemUi();
        }
    }
}
