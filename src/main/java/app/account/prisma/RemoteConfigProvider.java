/*
 * Function that resolves a RemoteConfigHelper from the given component's Koin when invoked, passed
 * to a lazy value so the lookup is deferred to first use.
 */
package app.account.prisma;

import app.issue.RemoteConfigHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class RemoteConfigProvider extends Lambda<RemoteConfigHelper> implements Function0<RemoteConfigHelper> {
    public final KoinComponent $this_inject;

    public RemoteConfigProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override // kotlin.jvm.functions.Function0
    public final RemoteConfigHelper invoke() {
        Koin koin = this.$this_inject.getKoin();
        // Each invoke does a fresh lookup with no qualifier or parameters, whatever was handed to
        // the constructor.
        return (RemoteConfigHelper) koin.get(Reflection.getOrCreateKotlinClass(RemoteConfigHelper.class), null, null);
    }
}
