/*
 * Contract for a review policy: check whether a request is allowed, then record a display once one
 * is shown.
 */
package app.review;

public interface ReviewRecorder {

    void recordDisplay();

    boolean shouldRequest();
}
