package app.account.prisma;

import app.issue.RemoteConfigHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RemoteConfigProvider extends Lambda implements Function0<RemoteConfigHelper> {
    public final a0.b.c.d.a $this_inject;

    /**
     * Qualifier and parameters are discarded; each invoke looks up RemoteConfigHelper through the
     * stored component, passing null for both.
     */
    public RemoteConfigProvider(a0.b.c.d.a component, a0.b.c.l.a qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override // kotlin.jvm.functions.Function0
    public final RemoteConfigHelper invoke() {
        a0.b.c.a koin = this.$this_inject.w();
        return koin.a.a().a(Reflection.getOrCreateKotlinClass(RemoteConfigHelper.class), null, null);
    }
}
