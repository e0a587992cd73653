package app.home.items;

import kotlin.jvm.internal.Lambda;
import l.z.c.w_2;

import app.issue.remoteconfig.RemoteConfigHelper;

/**
 * Constructor stores only the component; the qualifier and parameters passed in are not kept.
 */
public final class HelperServiceProviderF extends Lambda implements kotlin.jvm.functions.Function0 {
    public final org.koin.core.component.KoinComponent component;

    public HelperServiceProviderF(org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Resolves RemoteConfigHelper from the component's scope, with no qualifier and no
        // parameters.
        return component.getKoin().get(w_2.a(RemoteConfigHelper.class), null, null);
    }
}
