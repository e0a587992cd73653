/*
 * Declares an app-level setup hook plus factories that build the config, a boolean toggle
 * callback, the account navigator and a context callback from a Context.
 */
package app.config;

import android.content.Context;

import app.navigation.AccountNavigator;
import app.navigation.BooleanCallback;
import app.navigation.ContextCallback;

public interface AppModule {

    void initialize(Context context);

    AppConfig createConfig(Context context);
    BooleanCallback createConsentCallback(Context context);
    AccountNavigator createNavigator(Context context);

    ContextCallback createContextCallback(Context context);
}
