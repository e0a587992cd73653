/*
 * Creates the InAppHelper for BillingModule's singleton definition, taking the Context from the
 * same Koin scope that asks for the helper.
 */
package app.billing.di;

import android.content.Context;

import com.telsanex.bliss.billing.InAppHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class InAppHelperFactory extends Lambda implements Function2 {
    public static final InAppHelperFactory instance = new InAppHelperFactory();

    public InAppHelperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope aVar = (Scope) obj;
        DefinitionParameters aVar2 = (DefinitionParameters) obj2;
        i.e(aVar, "$this$single");
        i.e(aVar2, "it");
        // The definition parameters are not used. A Context must be registered in Koin, or
        // resolution fails at the first InAppHelper lookup.
        return new InAppHelper((Context) aVar.get(w_2.a(Context.class), null, null));
    }
}
