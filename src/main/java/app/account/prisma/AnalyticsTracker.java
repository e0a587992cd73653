/*
 * Adapts the ScreenTracker interface used by UI code to the Witness analytics singleton, so
 * screens and events are reported without callers touching Witness themselves; the Koin lookup
 * resolves through the global context.
 */
package app.account.prisma;

import app.analytics.Witness;
import app.analytics.NavigationContext;
import app.ui.base2.ScreenTracker;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * Forwards to Witness: screen views go to its screen stream, events through INSTANCE.
 */
public final class AnalyticsTracker implements ScreenTracker, KoinComponent {
    @Override // app.ui.base2.ScreenTracker
    public void trackScreen(NavigationContext navigationContext) {
        Witness witness = Witness.INSTANCE;
        // The context is emitted on the static subject rather than passed to a method on the
        // instance.
        Witness.eventSubject.onNext(navigationContext);
    }

    @Override // app.ui.base2.ScreenTracker
    public void trackEvent(String eventCategory, String eventAction, String eventLabel, String value) {
        Witness.INSTANCE.trackEvent(eventCategory, eventAction, eventLabel, value);
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
