/*
 * Handles the read button. It records the read action, then logs a read event whose callback is an
 * OpenReaderRunnable for the tapped view. Finally it tracks either a preview or a full read,
 * depending on whether the billing rights grant access to the current issue.
 */
package app.magazine.loader;

import android.view.View;

import app.billing.BillingRightsBase;
import app.issue.AnalyticsTracker;
import com.telsanex.bliss.ui.magazine.MagazineActivity;
import com.telsanex.elisa.R;

public final class MarkReadClickListener implements View.OnClickListener {
    public final MagazineActivity activity;

    public MarkReadClickListener(final MagazineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final MagazineActivity magazineActivity = this.activity;
        int defaultIndex = MagazineActivity.DEFAULT_INDEX;
        l.z.c.i.e(magazineActivity, "this$0");
        AnalyticsTracker analytics = magazineActivity.getAnalytics();
        String key = magazineActivity.getString(R.string.analytics_key_action_magazine_read);
        l.z.c.i.d(key, "getString(R.string.analytics_key_action_magazine_read)");
        // The same string resource serves as the action key here and as the event label below.
        analytics.trackAction(magazineActivity, key);
        String label = magazineActivity.getString(R.string.analytics_key_action_magazine_read);
        l.z.c.i.d(label, "getString(R.string.analytics_key_action_magazine_read)");
        AnalyticsTracker.logEvent$default(analytics, magazineActivity, label, false, new OpenReaderRunnable(magazineActivity, view), 4);
        BillingRightsBase billingRights = magazineActivity.getIssueRepository();
        String str = magazineActivity.issueId;
        // issueId is checked only after the action and the event are logged, so a null id fails
        // after those calls have already run.
        if (str == null) {
            l.z.c.i.l("issueId");
            throw null;
        }
        magazineActivity.trackIssueAction(!billingRights.hasPmcAccess(str) ? R.string.analytics_event_magazine_preview : R.string.analytics_key_action_magazine_read);
    }
}
