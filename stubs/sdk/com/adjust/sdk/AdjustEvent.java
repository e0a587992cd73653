// Stand-in for the Adjust SDK's AdjustEvent (see Adjust.java): an event token to track.
package com.adjust.sdk;

public class AdjustEvent {
    final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public boolean isValid() {
        return eventToken != null && !eventToken.isEmpty();
    }
}
