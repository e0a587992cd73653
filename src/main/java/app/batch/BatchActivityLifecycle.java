package app.batch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.batch.android.Batch;

/**
 * Forwards activity lifecycle events to the Batch SDK.
 */
public final class BatchActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Only start, stop and destroy are forwarded, and the other callbacks stay empty. Nothing is
     * forwarded unless this object is registered through
     * Application.registerActivityLifecycleCallbacks.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Notifies the Batch SDK of the Activity's destruction
        Batch.onDestroy(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Notifies the Batch SDK of the Activity's start
        Batch.onStart(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Notifies the Batch SDK of the Activity's stop
        Batch.onStop(activity);
    }
}
