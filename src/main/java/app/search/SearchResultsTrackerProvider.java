/*
 * Supplies an AnalyticsTracker on each invoke by asking the stored KoinComponent's Koin container
 * for that class, with no qualifier and no parameters. The constructor keeps only the component,
 * so the qualifier and function passed to it play no part in the lookup.
 */
package app.search;

import app.issue.AnalyticsTracker;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchResultsTrackerProvider extends Lambda<AnalyticsTracker> implements Function0<AnalyticsTracker> {
    public final KoinComponent $this_inject;

    public SearchResultsTrackerProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        super(0);
        $this_inject = koinComponent;
    }

    @Override
    public final AnalyticsTracker invoke() {
        Koin koin = $this_inject.getKoin();
        return (AnalyticsTracker) koin.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
    }
}
