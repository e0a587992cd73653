/*
 * Shows or hides ConsentActivity's progress bar; it is posted through runOnUiThread because view
 * changes must happen on the main thread.
 */
package app.cmp.consent;

import androidx.core.widget.ContentLoadingProgressBar;

import tv.zenbetix.adsmanager.cmp.ConsentActivity;

public final class ProgressRunnable implements Runnable {
    public final ConsentActivity activity;
    public final boolean showProgress;

    @Override
    public final void run() {

        ConsentActivity consentActivity = this.activity;
        boolean show = this.showProgress;

        // true shows the bar and returns early; false hides it, as ConsentUiReadyListener does
        // once the consent view is in place.
        if (show) {
            ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) consentActivity.progressBar.getValue();
            contentLoadingProgressBar.show();
            return;
        }

        ContentLoadingProgressBar contentLoadingProgressBar2 = (ContentLoadingProgressBar) consentActivity.progressBar.getValue();
        contentLoadingProgressBar2.hide();
    }

    public ProgressRunnable(ConsentActivity consentActivity, boolean showProgress) {
        this.activity = consentActivity;
        this.showProgress = showProgress;
    }
}
