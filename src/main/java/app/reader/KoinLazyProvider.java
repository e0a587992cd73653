/*
 * Produces an AnalyticsTracker when invoked by asking the object the helper returns for the stored
 * ComponentCallbacks receiver for an instance of that class. The qualifier and parameters given to
 * the constructor are not kept.
 */
package app.reader;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.issue.AnalyticsTracker;

public final class KoinLazyProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    public KoinLazyProvider(ComponentCallbacks $receiver, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = $receiver;
    }

    @Override
    public final Object invoke() {
        return l.a.a.a.v0.m.j1.c.a0(this.$this_inject).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
    }
}
