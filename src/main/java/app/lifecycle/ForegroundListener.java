package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import d.c.a.q_2;
import d.c.a.x_2;

import l.z.c.i;

/**
 * Only resume and pause act; every other callback just passes its arguments to i.e and is here
 * because the interface requires it.
 */
public final class ForegroundListener implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        i.e(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        i.e(activity, "activity");

        // The component is fetched from q_2.k() on each callback rather than kept in a field.
        x_2 recentItemComparator = q_2.k();

        // g() runs only while a() holds; pause mirrors this with l().
        if (recentItemComparator.a()) {
            recentItemComparator.a.g();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        i.e(activity, "activity");

        x_2 recentItemComparator = q_2.k();

        if (recentItemComparator.a()) {
            recentItemComparator.a.l();
        }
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
