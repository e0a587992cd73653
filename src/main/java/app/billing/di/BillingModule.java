package app.billing.di;

import a0.b.c.f.c;

import com.telsanex.bliss.billing.InAppHelper;

import l.s_2;
import l.z.b.l_2;
import l.z.c.i;
import l.z.c.k;
import l.z.c.w_2;

/**
 * This module exposes a single InAppHelper binding. It must be loaded before BillingRightsBase's
 * InAppHelperLookup first runs.
 */
public final class BillingModule {
    public static final a0.b.c.j.a module = l.a.a.a.v0.m.j1.c.K0(false, false, BillingModuleDefinition.instance, 3);

    public static final class BillingModuleDefinition extends k implements l_2 {
        public static final BillingModuleDefinition instance = new BillingModuleDefinition();

        public BillingModuleDefinition() {
            super(1);
        }

        @Override // l.z.b.l_2
        public Object C(Object obj) {
            a0.b.c.j.a aVar = (a0.b.c.j.a) obj;
            i.e(aVar, "$this$module");
            InAppHelperFactory inAppHelperFactory = InAppHelperFactory.instance;
            c a2 = aVar.a(false, false);
            l.u.k kVar = l.u.k.a_4;
            // The definition is registered without a qualifier and with kind Single, so every
            // lookup by class receives the same instance.
            l.a.a.a.v0.m.j1.c.g(aVar.d, new a0.b.c.f.a<>(aVar.a, w_2.a(InAppHelper.class), null, inAppHelperFactory, a0.b.c.f.b.Single, kVar, a2, null, 128));
            return s_2.a;
        }
    }
}
