/*
 * Function0 that, on each invoke, resolves the dependency keyed by BaseUrlProvider from the
 * wrapped component's Koin container; the constructor's qualifier and parameters are not stored.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import l.z.c.w_2;

import app.repository.BaseUrlProvider;

public final class ScopedServiceProvider extends Lambda<Object> implements Function0<Object> {
    public final KoinComponent component;

    public ScopedServiceProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every call goes back to the container.
        return component.getKoin().get(w_2.a(BaseUrlProvider.class), null, null);
    }
}
