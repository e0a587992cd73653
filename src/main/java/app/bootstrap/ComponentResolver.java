/*
 * A deferred lookup of the RemoteConfigHelper from Koin, reached through the given component
 * callbacks.
 */
package app.bootstrap;

import android.content.ComponentCallbacks;

import app.issue.RemoteConfigHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ComponentResolver extends Lambda implements Function0 {
    public final ComponentCallbacks context;

    @Override
    public final Object invoke() {
        // Each invoke asks Koin again. The lookup passes no qualifier and no parameters, whatever
        // the constructor received.
        return ComponentCallbackExtKt.getKoin(context).get(Reflection.getOrCreateKotlinClass(RemoteConfigHelper.class), null, null);
    }

    public ComponentResolver(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        context = componentCallbacks;
    }
}
