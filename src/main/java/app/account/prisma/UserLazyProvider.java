/*
 * Function that resolves BillingRightsBase from the given component's Koin on each invoke;
 * StartupInitializer wraps it in a synchronized lazy to read the current user's id.
 */
package app.account.prisma;

import app.billing.BillingRightsBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class UserLazyProvider extends Lambda<BillingRightsBase> implements Function0<BillingRightsBase> {
    public final KoinComponent $component;

    public UserLazyProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        // The qualifier and parameters are not stored, so the lookup never uses them.
        this.$component = component;
    }

    @Override // kotlin.jvm.functions.Function0
    public final BillingRightsBase invoke() {
        Koin koin = this.$component.getKoin();
        return (BillingRightsBase) koin.get(Reflection.getOrCreateKotlinClass(BillingRightsBase.class), null, null);
    }
}
