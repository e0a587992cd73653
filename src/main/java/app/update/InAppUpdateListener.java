/*
 * Acts on Play's update info by choosing between an immediate update, a flexible update or no
 * action, throttled by a show count and a last-ask time in SharedPreferences. Its settings come
 * from static state on InAppUpdateHelper: the update period, updateType (which is compared with
 * the count), the request code, the activity reference, and the install-state and update
 * listeners. When no update is in progress or available, both stored values are removed, so
 * throttling starts afresh.
 */
package app.update;

import android.content.IntentSender;
import android.content.SharedPreferences;

import com.telsanex.common.core.playservices.InAppUpdateHelper;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import l.z.c.i;

import androidx.activity.ComponentActivity;

public final class InAppUpdateListener<ResultT> implements OnSuccessListener {
    public final AppUpdateManager appUpdateManager;
    public final SharedPreferences preferences;

    public InAppUpdateListener(AppUpdateManager appUpdateManager, SharedPreferences sharedPreferences) {
        this.appUpdateManager = appUpdateManager;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) result;
        InAppUpdateHelper helper = InAppUpdateHelper.INSTANCE;
        helper.log("onSuccess");

        // A SendIntentException from starting an update flow is swallowed, and the stored values
        // stay as they were before the failing call.
        try {
            long currentTime = System.currentTimeMillis();
            long updatesCount = this.preferences.getLong("update_in_app_flexible_show_count", 0L);

            // A missing last-ask time defaults to now minus the period, so the period counts as
            // elapsed. Example: period 1000 and now 5000 give lastAsk 4000; 4000 + 1000 > 5000 is
            // false, so the code goes on.
            long lastShowingTime = this.preferences.getLong("update_in_app_flexible_last_ask",
                    currentTime - InAppUpdateHelper.updatePeriodMillis);
            helper.log("now: %s, count: %s, lastAsk: %s, diff: %s", currentTime, updatesCount, lastShowingTime,
                    (long) ((currentTime - lastShowingTime) / 1000));

            SharedPreferences.Editor editor;
            if (appUpdateInfo.updateAvailability() == 3) {
                helper.log("update Availability:DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS");

                // Once the count reaches updateType, the immediate flow starts and nothing is
                // recorded; if the activity is gone, it returns without any update.
                if (updatesCount >= InAppUpdateHelper.updateType) {
                    ComponentActivity current = InAppUpdateHelper.activityRef.get();
                    if (current != null) {
                        // 1 = immediate update
                        this.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, current, InAppUpdateHelper.requestCode);
                        helper.log("startUpdateFlowForResult AppUpdateType.IMMEDIATE");
                    }
                    return;
                }
                // Not yet downloaded: register the install-state listener and return without
                // touching the stored values.
                if (appUpdateInfo.installStatus() != 11) {
                    this.appUpdateManager.registerListener(InAppUpdateHelper.installStateListener);
                    return;
                }
                helper.log("appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED");
                InAppUpdateHelper.UpdateListener updateListener = InAppUpdateHelper.updateListener;
                if (updateListener != null) {
                    AppUpdateManager appUpdateManager = this.appUpdateManager;
                    i.d(appUpdateManager, "this");
                    // The update listener hears about a downloaded update on every such callback;
                    // only the stored values below are throttled by the period.
                    updateListener.onUpdateDownloaded(appUpdateManager);
                }

                if (lastShowingTime + InAppUpdateHelper.updatePeriodMillis > currentTime) {
                    return;
                }

                editor = this.preferences.edit();
                editor.putLong("update_in_app_flexible_show_count", updatesCount + 1);
                editor.putLong("update_in_app_flexible_last_ask", currentTime);
            } else if (appUpdateInfo.updateAvailability() == 2) {
                helper.log("UpdateAvailability.UPDATE_AVAILABLE)");
                InAppUpdateHelper.UpdateListener updateListener = InAppUpdateHelper.updateListener;
                boolean shouldUpdate = true;
                if (updateListener != null) {
                    i.d(appUpdateInfo, "appUpdateInfo");
                    shouldUpdate = updateListener.shouldUpdate(appUpdateInfo);
                }

                // Takes the immediate path when shouldUpdate holds and either the count has
                // reached updateType or flexible updates are not allowed; if immediate is not
                // allowed either, nothing happens.
                if (shouldUpdate && (!(updatesCount < InAppUpdateHelper.updateType) || !(appUpdateInfo
                        .isUpdateTypeAllowed(0)))) {
                    if (appUpdateInfo
                            .isUpdateTypeAllowed(1)) {
                        ComponentActivity activity = InAppUpdateHelper.activityRef.get();
                        if (activity != null) {
                            helper.log("force update immediate");
                            this.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity,
                                    InAppUpdateHelper.requestCode);
                        }
                    }
                } else {
                    // Reached when shouldUpdate is false, or when the count is below updateType
                    // and flexible is allowed; the flow still needs shouldUpdate and an elapsed
                    // period.
                    ComponentActivity activity = InAppUpdateHelper.activityRef.get();
                    if (activity != null) {
                        if (shouldUpdate && lastShowingTime + InAppUpdateHelper.updatePeriodMillis <= currentTime) {
                            helper.log("startUpdateFlowForResult AppUpdateType.FLEXIBLE");
                            this.appUpdateManager.registerListener(InAppUpdateHelper.installStateListener);
                            // 0 = flexible update
                            this.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0,
                                    activity, InAppUpdateHelper.requestCode);

                            // Count and time are saved only when this flexible flow starts, never
                            // on the immediate path.
                            SharedPreferences.Editor edit = this.preferences.edit();
                            edit.putLong("update_in_app_flexible_show_count", updatesCount + 1);
                            edit.putLong("update_in_app_flexible_last_ask", currentTime);
                            edit.apply();
                        }
                    }
                }
                // Returning skips the shared apply below, because this branch applies its own
                // edits.
                return;
            } else {
                editor = this.preferences.edit();
                editor.remove("update_in_app_flexible_show_count");
                editor.remove("update_in_app_flexible_last_ask");
            }

            editor.apply();
        } catch (IntentSender.SendIntentException ignored) {
        }
    }
}
