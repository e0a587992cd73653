/*
 * Contract for reporting screen views and categorised events.
 */
package app.ui.base2;

import app.analytics.NavigationContext;

public interface ScreenTracker {

    void trackScreen(NavigationContext screen);

    void trackEvent(String category, String action, String label, String value);
}
