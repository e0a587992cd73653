/*
 * Koin factory that returns a new KoinComponentImpl, whose getKoin is answered by its own code
 * rather than by the scope given here.
 */
package app.di3;

import app.repository.KoinComponentImpl;

import kotlin.jvm.functions.Function2;
import l.z.c.i;
import kotlin.jvm.internal.Lambda;

public final class ReposProvider extends Lambda implements Function2 {
    public static final ReposProvider INSTANCE = new ReposProvider();

    public ReposProvider() {
        super(2);
    }

    @Override
    public KoinComponentImpl invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        // No dependencies are resolved, so the scope and parameters go unused.
        return new KoinComponentImpl();
    }
}
