/*
 * Declares a single-method callback that is passed an Android Context.
 */
package app.navigation;

import android.content.Context;

public interface ContextCallback {
    void configure(Context context);
}
