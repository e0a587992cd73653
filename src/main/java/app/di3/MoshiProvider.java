/*
 * Koin factory for the single Moshi instance: invoke ignores the scope and parameters it is given
 * and returns a new Moshi with one added adapter factory.
 */
package app.di3;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function2;
import l.z.c.i;
import kotlin.jvm.internal.Lambda;

public final class MoshiProvider extends Lambda implements Function2 {
    public static final MoshiProvider INSTANCE = new MoshiProvider();

    public MoshiProvider() {
        super(2);
    }

    @Override
    public Moshi invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) obj2;
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        Moshi.Builder builder = new Moshi.Builder();
        // Reflection-based adapters let Moshi map Kotlin classes that have no generated adapter.
        builder.add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory());
        return builder.build();
    }
}
