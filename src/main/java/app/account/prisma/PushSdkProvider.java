package app.account.prisma;

import app.di.SectionNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PushSdkProvider extends Lambda implements Function0<SectionNavigator> {
    public final a0.b.c.d.a $this_inject;

    /**
     * Qualifier and parameters are discarded; each invoke looks up SectionNavigator through the
     * stored component, passing null for both.
     */
    public PushSdkProvider(a0.b.c.d.a component, a0.b.c.l.a qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override // kotlin.jvm.functions.Function0
    public final SectionNavigator invoke() {
        a0.b.c.a koin = this.$this_inject.w();
        return koin.a.a().a(Reflection.getOrCreateKotlinClass(SectionNavigator.class), null, null);
    }
}
