/*
 * Lists the account flow's screens and analytics events as one callback surface. Each open method
 * asks for a screen to be shown from the given Activity, and each track method records an event.
 * Both sign-in entry points also take a LoginType. trackLogin has a default body that routes to
 * openAuthentication, so it is the one method an implementer may leave out.
 */
package app.navigation;

import android.app.Activity;

import com.torvito.android.api.LoginType;

public interface AccountNavigator {

    void openAuthentication(Activity activity, LoginType loginType);

    void trackAccountDeleted(Activity activity);

    void openCreateSucceed(Activity activity);

    void openHomepage(Activity activity);

    void openPasswordLost(Activity activity);

    void openLoginWithType(Activity activity, LoginType loginType);

    void trackSendResetPassword(Activity activity);

    void trackDeclineCgu(Activity activity);

    void openCgu(Activity activity);

    void openCreateAccount(Activity activity);

    void openPasswordLogin(Activity activity);

    void openCreateEmail(Activity activity);

    void openLogin(Activity activity);

    void trackMagicLinkLogin(Activity activity);

    void trackPasswordLogin(Activity activity);

    void trackCreateLater(Activity activity);

    void trackCreateNow(Activity activity);

    void trackAcceptCgu(Activity activity);

    void openPersonalInfos(Activity activity);

    void openCreatePassword(Activity activity);

    void trackLogout(Activity activity);

    void trackDisplayCgu(Activity activity);

    void openPrismashopLogin(Activity activity);

    void openCreateEmailPassword(Activity activity);

    void openMagicLinkLogin(Activity activity);

    void openNewsletters(Activity activity);

    /** A sign-in started with the given provider is tracked as the authentication screen. */
    default void trackLogin(Activity activity, LoginType loginType) {
        // Implementations that keep this default get whatever their openAuthentication does, so
        // changing openAuthentication changes login tracking too.
        openAuthentication(activity, loginType);
    }

}
