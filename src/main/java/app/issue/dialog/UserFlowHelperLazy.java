/*
 * Looks up an AnalyticsTracker for a component each time it is invoked.
 */
package app.issue.dialog;

import android.content.ComponentCallbacks;

import app.issue.AnalyticsTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserFlowHelperLazy extends Lambda implements Function0 {
    public final ComponentCallbacks component;

    /**
     * The qualifier and parameters are accepted but not stored; only the component is kept.
     */
    public UserFlowHelperLazy(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = componentCallbacks;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Requests the tracker by its Kotlin class from the object l.a.a.a.v0.m.j1.c.a0 returns
        // for the component, with null for both the qualifier and the parameters. No result is
        // cached here, so each invoke repeats the lookup.
        return l.a.a.a.v0.m.j1.c.a0(this.component).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
    }
}
