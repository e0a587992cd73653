package app.home;

import l.z.c.k;
import l.z.c.w_2;

import app.repository.BaseUrlProvider;

/**
 * Constructor stores only the component; the qualifier and parameters are not kept.
 */
public final class ScopedServiceProvider extends k implements l.z.b.a {
    public final a0.b.c.d.a component;

    public ScopedServiceProvider(a0.b.c.d.a component, a0.b.c.l.a qualifier, l.z.b.a parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object e() {
        // Resolves BaseUrlProvider from the component's scope, with no qualifier and no
        // parameters.
        return component.w().a.a().a(w_2.a(BaseUrlProvider.class), null, null);
    }
}
