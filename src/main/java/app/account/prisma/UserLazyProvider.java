package app.account.prisma;

import app.billing.BillingRightsBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserLazyProvider extends Lambda implements Function0<BillingRightsBase> {
    public final a0.b.c.d.a $component;

    /**
     * Qualifier and parameters are discarded. StartupInitializer wraps this in a synchronized
     * Lazy, so the lookup runs at most once per Lazy.
     */
    public UserLazyProvider(a0.b.c.d.a component, a0.b.c.l.a qualifier, Function0 parameters) {
        super(0);
        this.$component = component;
    }

    @Override // kotlin.jvm.functions.Function0
    public final BillingRightsBase invoke() {
        a0.b.c.a koin = this.$component.w();
        return koin.a.a().a(Reflection.getOrCreateKotlinClass(BillingRightsBase.class), null, null);
    }
}
