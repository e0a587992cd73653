/*
 * Supplies a new AnalyticsTracker on each call as a two-argument function; it ignores both the
 * scope and the parameters it is handed.
 */
package app.di;

import app.issue.AnalyticsTracker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the AnalyticsTracker bound under AnalyticsTracker.class (it takes no arguments).
 */
public final class AnalyticsTrackerFactory extends Lambda implements Function2 {
    /**
     * Shared instance with no fields, so it can be reused for every lookup.
     */
    public static final AnalyticsTrackerFactory instance = new AnalyticsTrackerFactory();

    public AnalyticsTrackerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new AnalyticsTracker();
    }
}
