package app.home.items;

import l.z.c.k;
import l.z.c.w_2;

import app.issue.RemoteConfigHelper;

/**
 * Constructor stores only the component; the qualifier and parameters passed in are not kept.
 */
public final class HelperServiceProviderF extends k implements l.z.b.a {
    public final a0.b.c.d.a component;

    public HelperServiceProviderF(a0.b.c.d.a component, a0.b.c.l.a qualifier, l.z.b.a parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object e() {
        // Resolves RemoteConfigHelper from the component's scope, with no qualifier and no
        // parameters.
        return component.w().a.a().a(w_2.a(RemoteConfigHelper.class), null, null);
    }
}
