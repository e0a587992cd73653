/*
 * Keeps an ImmersiveActivity and its toggle view in step with the system bars, so each visibility
 * change reapplies the matching mode and shows or hides the toggle view.
 */
package app.ui.activity;

import android.view.View;

public final class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final ImmersiveActivity activity;

    public UiVisibilityListener(ImmersiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        ImmersiveActivity activity = this.activity;
        View view = activity.findViewById(activity.getToggleViewId());

        final int visibilityMask = View.SYSTEM_UI_FLAG_FULLSCREEN;
        // Only the FULLSCREEN bit is read: for example, visibility 0 means the status bar is back,
        // so the toggle view becomes VISIBLE.
        boolean systemUiVisible = (visibility & visibilityMask) == 0;
        if (systemUiVisible) {
            activity.showSystemUi();
            view.setVisibility(View.VISIBLE);
        } else {
            activity.hideSystemUi();
            view.setVisibility(View.GONE);
        }
    }
}
