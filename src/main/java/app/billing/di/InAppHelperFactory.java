package app.billing.di;

import android.content.Context;

import com.telsanex.bliss.billing.InAppHelper;

import l.z.b.p_2;
import l.z.c.i;
import l.z.c.k;
import l.z.c.w_2;

/**
 * This factory builds InAppHelper from the Context resolved in the same scope. BillingModule
 * registers it as a single definition.
 */
public final class InAppHelperFactory extends k implements p_2 {
    public static final InAppHelperFactory instance = new InAppHelperFactory();

    public InAppHelperFactory() {
        super(2);
    }

    @Override // l.z.b.p_2
    public Object z(Object obj, Object obj2) {
        a0.b.c.n.a aVar = (a0.b.c.n.a) obj;
        a0.b.c.k.a aVar2 = (a0.b.c.k.a) obj2;
        i.e(aVar, "$this$single");
        i.e(aVar2, "it");
        // Resolution fails here if no Context binding has been registered.
        return new InAppHelper((Context) aVar.a(w_2.a(Context.class), null, null));
    }
}
