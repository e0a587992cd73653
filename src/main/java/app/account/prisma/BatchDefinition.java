/*
 * Koin definition that returns a new AccountComponent on every invoke and ignores the scope and
 * parameters, so whether one instance is shared depends only on how a module registers it.
 */
package app.account.prisma;

import app.account.AccountComponent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BatchDefinition extends Lambda<AccountComponent> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AccountComponent> {
    public static final BatchDefinition INSTANCE = new BatchDefinition();

    public BatchDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public AccountComponent invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        return new AccountComponent();
    }
}
