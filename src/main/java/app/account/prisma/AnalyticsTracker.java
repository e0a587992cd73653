package app.account.prisma;

import app.analytics.Witness;
import app.analytics.NavigationContext;
import app.ui.base2.ScreenTracker;

/**
 * Forwards to Witness: screen views go through the static EventTrackers, events through INSTANCE.
 */
public final class AnalyticsTracker implements ScreenTracker, a0.b.c.d.a {
    @Override // app.ui.base2.ScreenTracker
    public void trackScreen(NavigationContext navigationContext) {
        Witness witness = Witness.INSTANCE;
        Witness.EventTrackers.trackScreen(navigationContext);
    }

    @Override // app.ui.base2.ScreenTracker
    public void trackEvent(String eventCategory, String eventAction, String eventLabel, String value) {
        Witness.INSTANCE.trackEvent(eventCategory, eventAction, eventLabel, value);
    }

    @Override // a0.b.c.d.a
    public a0.b.c.a w() {
        return l.a.a.a.v0.m.j1.c.Z();
    }
}
