/*
 * Koin single-definition factory that builds one SessionPreferences from the Context in the
 * resolving scope; ModuleDefinition registers INSTANCE under the SessionPreferences class.
 */
package app.di2;

import android.content.Context;

import app.prefs.session.SessionPreferences;

import kotlin.jvm.functions.Function2;
import l.z.c.i;
import kotlin.jvm.internal.Lambda;
import l.z.c.w_2;

public final class ContextServiceFactory extends Lambda implements Function2 {
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

    public ContextServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "");
        // The Context lookup passes no qualifier and no parameters, so an unqualified Context must
        // be resolvable in this scope. The DefinitionParameters argument is not read.
        return new SessionPreferences((Context) scope.get(w_2.a(Context.class), null, null));
    }
}
