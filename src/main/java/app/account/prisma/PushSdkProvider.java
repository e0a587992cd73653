/*
 * Function that resolves a SectionNavigator from the given component's Koin, used as the
 * initializer of a lazy value so the lookup waits until first access.
 */
package app.account.prisma;

import app.di.SectionNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class PushSdkProvider extends Lambda<SectionNavigator> implements Function0<SectionNavigator> {
    public final KoinComponent $this_inject;

    public PushSdkProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        // Only the component is kept; the qualifier and parameters are dropped, so the lookup is
        // always unqualified.
        this.$this_inject = component;
    }

    @Override // kotlin.jvm.functions.Function0
    public final SectionNavigator invoke() {
        Koin koin = this.$this_inject.getKoin();
        return (SectionNavigator) koin.get(Reflection.getOrCreateKotlinClass(SectionNavigator.class), null, null);
    }
}
