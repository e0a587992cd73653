/*
 * Builds a RemoteConfigDialogHelper around the RemoteConfigHelper resolved from the scope.
 * FavoriteHelperFactory resolves RemoteConfigDialogHelper.class, so this definition sits one step
 * down that factory's dependency chain.
 */
package app.di;

import app.issue.RemoteConfigDialogHelper;
import app.issue.RemoteConfigHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l.z.c.i;
import l.z.c.w_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the RemoteConfigDialogHelper bound under RemoteConfigDialogHelper.class: each argument from scope by class, with no qualifier.
 */
public final class RemoteConfigDialogHelperFactory extends Lambda implements Function2 {
    public static final RemoteConfigDialogHelperFactory instance = new RemoteConfigDialogHelperFactory();

    public RemoteConfigDialogHelperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        // The lookup parameters are ignored, and the helper is resolved with a null qualifier and
        // null parameters, so its own definition receives no caller values.
        return new RemoteConfigDialogHelper((RemoteConfigHelper) scope.get(w_2.a(RemoteConfigHelper.class), null, null));
    }
}
