/*
 * Keeps the download button in step with refresh state. Every emission, whether true, false or
 * null, makes the activity run updateDownloadButton, and the Boolean itself is never read.
 */
package app.magazine.loader;

import com.telsanex.bliss.ui.magazine.MagazineActivity;

import androidx.lifecycle.Observer;

public final class RefreshObserver implements Observer {
    public final MagazineActivity activity;

    public RefreshObserver(final MagazineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        final MagazineActivity activity = this.activity;
        final int defaultIndex = MagazineActivity.DEFAULT_INDEX;
        final Boolean isRefreshing = (Boolean) o;
        l.z.c.i.e(activity, "this$0");
        activity.updateDownloadButton();
    }
}
