/*
 * On a tap, reports an analytics event named by the analytics_event_magazine_download string
 * through AnalyticsTracker.trackEvent. It passes the activity, false, and a ToggleDownloadRunnable
 * for the same activity along with the event. What the runnable does and when it runs is left to
 * trackEvent.
 */
package app.magazine.loader;

import android.view.View;

import com.telsanex.bliss.ui.magazine.MagazineActivity;

import app.issue.AnalyticsTracker;

import com.telsanex.elisa.R;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadClickListener implements View.OnClickListener {
    public final MagazineActivity activity;

    @Override
    public final void onClick(View it) {
        MagazineActivity activity = this.activity;
        int i = MagazineActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AnalyticsTracker analytics = activity.getAnalytics();
        String string = activity.getString(R.string.analytics_event_magazine_download);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.analytics_key_dl_mag_action)");
        // Each tap creates a new ToggleDownloadRunnable, so every event carries its own action.
        AnalyticsTracker.trackEvent$default(analytics, activity, string, false, new ToggleDownloadRunnable(activity), 4);
    }

    public DownloadClickListener(MagazineActivity activity) {
        this.activity = activity;
    }
}
