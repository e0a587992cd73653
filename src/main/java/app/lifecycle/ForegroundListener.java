/*
 * Forwards activity lifecycle events to the Adjust SDK: a resume calls Adjust.onResume and a pause
 * calls Adjust.onPause, so the SDK's session tracking follows whichever activity is in the
 * foreground. The other callbacks only check their arguments. It receives events only once
 * registered with the Application as activity lifecycle callbacks.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

import l.z.c.i;

public final class ForegroundListener implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        i.e(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        i.e(activity, "activity");

        // Adjust keeps its own instance, so nothing is held in a field.
        Adjust.onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        i.e(activity, "activity");

        // Pairs with the resume call above, because in the Android lifecycle a pause always
        // follows a resume of the same activity.
        Adjust.onPause();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        i.e(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        i.e(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        i.e(activity, "activity");
        i.e(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        i.e(activity, "activity");
    }
}
