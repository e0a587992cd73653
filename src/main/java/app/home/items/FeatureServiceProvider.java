/*
 * Function0 that resolves the AnalyticsTracker-keyed dependency from the component's Koin
 * container each time it is invoked, passing null for both qualifier and parameters.
 */
package app.home.items;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import l.z.c.w_2;

import app.issue.AnalyticsTracker;

public final class FeatureServiceProvider extends Lambda<Object> implements Function0<Object> {
    /**
     * Only the component is kept, and it is read on every invoke.
     */
    public final KoinComponent component;

    public FeatureServiceProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return component.getKoin().get(w_2.a(AnalyticsTracker.class), null, null);
    }
}
