/*
 * Koin lookup used by ManageProfileRunnable: each invoke asks the scope's Koin container for the
 * AnalyticsTracker binding with no qualifier or parameters. The constructor drops the qualifier
 * and parameters it is given.
 */
package d.a.a.a.a.profile.actions;

import app.issue.AnalyticsTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsTrackerInjector extends Lambda implements Function0 {
    public final org.koin.core.component.KoinComponent scope;

    public AnalyticsTrackerInjector(org.koin.core.component.KoinComponent scope, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        return this.scope.getKoin().get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
    }
}
