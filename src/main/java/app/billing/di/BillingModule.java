/*
 * Describes a Koin module whose definition block adds one entry: a singleton InAppHelper in the
 * root scope, built by InAppHelperFactory.
 */
package app.billing.di;


import com.telsanex.bliss.billing.InAppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

/**
 * This module exposes a single InAppHelper binding. It must be loaded before BillingRightsBase's
 * InAppHelperLookup first runs.
 */
public final class BillingModule {
    /**
     * Created when the class is initialized, from the shared BillingModuleDefinition instance,
     * whose invoke expects the module being built as its argument.
     */
    public static final org.koin.core.module.Module module = l.a.a.a.v0.m.j1.c.K0(false, false, BillingModuleDefinition.instance, 3);

    public static final class BillingModuleDefinition extends Lambda implements Function1 {
        public static final BillingModuleDefinition instance = new BillingModuleDefinition();

        public BillingModuleDefinition() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            org.koin.core.module.Module aVar = (org.koin.core.module.Module) obj;
            i.e(aVar, "$this$module");
            InAppHelperFactory inAppHelperFactory = InAppHelperFactory.instance;
            org.koin.core.definition.Options a2 = aVar.makeOptions(false, false);
            java.util.List kVar = kotlin.collections.CollectionsKt.emptyList();
            // Registered with a null qualifier, no secondary types and Kind.Single, so lookups by
            // InAppHelper.class in that Koin share one instance.
            l.a.a.a.v0.m.j1.c.g(aVar.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(aVar.getRootScope(), w_2.a(InAppHelper.class), null, inAppHelperFactory, org.koin.core.definition.Kind.Single, kVar, a2, new org.koin.core.definition.Properties()));
            return Unit.INSTANCE;
        }
    }
}
