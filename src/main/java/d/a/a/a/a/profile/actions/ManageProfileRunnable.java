/*
 * Row action bound to id 2, under the manage-account label. When the row's context is a
 * BaseActivity, it gets AnalyticsTracker from Koin and records the profile-manage action key
 * against that activity. For any other context the tap does nothing.
 */
package d.a.a.a.a.profile.actions;

import android.content.Context;

import app.ui.activity.BaseActivity;
import app.issue.AnalyticsTracker;
import app.contact.AppUtils;
import com.telsanex.elisa.R;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the profile-manage action through the user flow (no work of its own: the subscribe dialog for a user without a subscription).
 */
public final class ManageProfileRunnable implements Runnable {
    public final Context context;
    public final ProfileActionsAdapter adapter;

    public ManageProfileRunnable(Context context, ProfileActionsAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        Context context = this.context;
        ProfileActionsAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(context, "$it");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The cast below needs a BaseActivity; for other contexts the tracker is not looked up at
        // all.
        if (context instanceof BaseActivity) {
            AnalyticsTracker tracker = (AnalyticsTracker) AppUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AnalyticsTrackerInjector(adapter, null, null)).getValue();
            BaseActivity activity = (BaseActivity) context;
            // The key is read from resources on every tap.
            String string = context.getString(R.string.analytics_key_action_profile_manage);
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(R.string.analytics_key_action_profile_manage)");
            // trackAction is static and takes the tracker instance as its first argument, followed
            // by the activity and key.
            AnalyticsTracker.trackAction(tracker, activity, string, false, null, 12);
        }
    }
}
