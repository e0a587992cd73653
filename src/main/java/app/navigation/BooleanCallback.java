/*
 * Declares a single-method callback that is passed one boolean value.
 */
package app.navigation;

public interface BooleanCallback {
    void onToggle(boolean value);
}
