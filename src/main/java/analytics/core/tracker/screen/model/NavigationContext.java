package analytics.core.tracker.screen.model;

import android.content.Context;

import java.lang.ref.SoftReference;

/**
 * A screen as the analytics trackers see it (ScreenView is the one kind). The tree names it
 * NavigationContext under several packages and ScreenBase; this is the one class.
 */
public abstract class NavigationContext {

    public abstract String getCategory();

    public abstract String getPath();

    public abstract SoftReference<Context> getContextReference();

    public abstract String getReferrer();

    public abstract String getScreenName();

    public abstract String getTitle();

    public abstract boolean isReady();

    /** The context reference under the names the trackers read it by. */
    public final SoftReference<Context> getContextRef() {
        return getContextReference();
    }

    public final SoftReference<Context> contextRef() {
        return getContextReference();
    }
}
