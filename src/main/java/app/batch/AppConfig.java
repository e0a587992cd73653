/*
 * Holds app-wide settings: the Application plus an optional channel name and width bounds.
 * getApplication throws UninitializedPropertyAccessException if application was never assigned.
 */
package app.batch;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {

    public Application application;
    public String channelName;
    public Integer minWidth;
    public Integer maxWidth;

    public final Application getApplication() {
        Application application = this.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
        }
        return application;
    }
}
