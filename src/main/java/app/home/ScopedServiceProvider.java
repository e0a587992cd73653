package app.home;

import kotlin.jvm.internal.Lambda;
import l.z.c.w_2;

import app.repository.BaseUrlProvider;

/**
 * Constructor stores only the component; the qualifier and parameters are not kept.
 */
public final class ScopedServiceProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final org.koin.core.component.KoinComponent component;

    public ScopedServiceProvider(org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Resolves BaseUrlProvider from the component's scope, with no qualifier and no
        // parameters.
        return component.getKoin().get(w_2.a(BaseUrlProvider.class), null, null);
    }
}
