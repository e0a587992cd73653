/*
 * Resolves the ScreenTracker from Koin when invoked, asking the container of the stored component
 * for the ScreenTracker class with no qualifier or parameters. ConnectAccountProvider passes
 * itself in and wraps this in AppUtils.lazy to get its analytics tracker.
 */
package app.account.prisma;

import app.ui.base2.ScreenTracker;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsTrackerFactory extends Lambda implements Function0 {
    public final KoinComponent koinComponent;
    
    @Override
    public final Object invoke() {
        return this.koinComponent.getKoin().get(Reflection.getOrCreateKotlinClass(ScreenTracker.class), (Qualifier) null, (Function0) null);
    }
    
    public AnalyticsTrackerFactory(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.koinComponent = koinComponent;
    }
}
