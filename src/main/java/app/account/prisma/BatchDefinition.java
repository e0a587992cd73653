package app.account.prisma;

import app.account.AccountComponent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BatchDefinition extends Lambda implements Function2<a0.b.c.n.a, a0.b.c.k.a, AccountComponent> {
    public static final BatchDefinition INSTANCE = new BatchDefinition();

    public BatchDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public AccountComponent invoke(a0.b.c.n.a scope, a0.b.c.k.a parameters) {
        // Ignores both arguments and builds a new AccountComponent on every call.
        return new AccountComponent();
    }
}
