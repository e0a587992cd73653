package d.a.a.a.a.profile.actions;

import app.issue.AnalyticsTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Looks up AnalyticsTracker through the given scope on each invoke. The qualifier and parameters
 * are not kept.
 */
public final class AnalyticsTrackerInjector extends Lambda implements Function0 {
    public final a0.b.c.d.a scope;

    public AnalyticsTrackerInjector(a0.b.c.d.a scope, a0.b.c.l.a qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        return this.scope.w().a.a().a(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
    }
}
