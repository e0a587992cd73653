/*
 * Koin definition that builds a ConsentConfig from the Context held by the resolving scope plus
 * fixed literal settings.
 */
package app.account.prisma;

import android.content.Context;

import app.cmp.consent.ConsentConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ConsentConfigDefinition extends Lambda<ConsentConfig> implements Function2<Scope, DefinitionParameters, ConsentConfig> {
    public static final ConsentConfigDefinition INSTANCE = new ConsentConfigDefinition();

    public ConsentConfigDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public ConsentConfig invoke(Scope scope, DefinitionParameters parameters) {
        // The Context lookup fails if no Context definition can be reached from this scope; the
        // numbers, strings and flag pass unchanged to the constructor.
        return new ConsentConfig((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), 384, "YOUR_CMP_WEBSITE_ID", 12706, "YOUR_CMP_DOMAIN_ID", true);
    }
}
