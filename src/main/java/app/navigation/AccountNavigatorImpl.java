/*
 * Turns account-flow requests into two kinds of output. Open methods build a NavigationRequest for
 * a route string and hand it to the shared Witness dispatcher, and track methods send a category,
 * action and label event through Witness.track. Each NavigationRequest built here differs only in
 * its route: the other arguments are the same four nulls, a true flag and a soft reference to the
 * calling Activity. The class has no fields, so one instance can serve any number of screens.
 */
package app.navigation;

import android.app.Activity;

import com.torvito.android.api.LoginType;

import java.lang.ref.SoftReference;

import app.analytics.Witness;
import app.analytics.NavigationContext;
import app.analytics.navigation.NavigationRequest;

public class AccountNavigatorImpl implements AccountNavigator {

/* EXTERNAL METHODS                                                                               */
/* ============================================================================================== */
    @Override
    public void openAuthentication(Activity fromActivity, LoginType loginType) {
    }

    @Override
    public void openLoginWithType(Activity activity, LoginType loginType) {
    }

    @Override
    public void openHomepage(Activity activity) {
        // Wrapping the Activity in a SoftReference keeps the request from holding the screen
        // strongly reachable; the reference may be cleared under memory pressure, so whoever
        // receives it can find it empty.
        dispatchEvent(new NavigationRequest(
                "account/homepage",
                null,
                null,
                null,
                null,
                true,
                new SoftReference<>(activity)
        ));
    }

    @Override
    public void openCreateAccount(Activity activity) {
        // Route account/create; the remaining arguments match openHomepage, so the route string is
        // the only thing distinguishing this request.
        dispatchEvent(new NavigationRequest(
                "account/create",
                null,
                null,
                null,
                null,
                true,
                new SoftReference<>(activity)
        ));
    }

    @Override
    public void openCreateEmail(Activity activity) {
        dispatchEvent(new NavigationRequest(
                "account/create-email",
                null,
                null,
                null,
                null,
                true,
                new SoftReference<>(activity)
        ));
    }

    @Override
    public void openPasswordLogin(Activity activity) {
        dispatchEvent(new NavigationRequest(
                "account/login-password",
                null,
                null,
                null,
                null,
                true,
                new SoftReference<>(activity)
        ));
    }

    @Override
    public void trackPasswordLogin(Activity activity) {
        // Sends category account, action login, label password; the value "1", null and 16 follow
        // in every track call in this class, so only the first three strings vary.
        Witness.track(Witness.INSTANCE, "account", "login", "password", "1", null, 16);
    }

    @Override
    public void openCgu(Activity activity) {
        // The cgu route is the only one here without the account/ prefix.
        dispatchEvent(new NavigationRequest(
                "cgu",
                null,
                null,
                null,
                null,
                true,
                new SoftReference<>(activity)
        ));
    }

    @Override
    public void trackAcceptCgu(Activity activity) {
        // The three ModaleCgu events share category and label Autologin and differ only in action:
        // Accept here, Decline and Display below.
        Witness.track(Witness.INSTANCE, "ModaleCgu", "Accept", "Autologin", "1", null, 16);
    }

    @Override
    public void trackDeclineCgu(Activity activity) {
        Witness.track(Witness.INSTANCE, "ModaleCgu", "Decline", "Autologin", "1", null, 16);
    }

    @Override
    public void trackDisplayCgu(Activity activity) {
        Witness.track(Witness.INSTANCE, "ModaleCgu", "Display", "Autologin", "1", null, 16);
    }

    @Override
    public void openMagicLinkLogin(Activity activity) {
        dispatchEvent(new NavigationRequest(
                "account/login-magic-link",
                null,
                null,
                null,
                null,
                true,
                new SoftReference<>(activity)
        ));
    }

    @Override
    public void openPasswordLost(Activity activity) {
        dispatchEvent(new NavigationRequest(
                "account/password-lost",
                null,
                null,
                null,
                null,
                true,
                new SoftReference<>(activity)
        ));
    }

    @Override
    public void openCreatePassword(Activity activity) {
        dispatchEvent(new NavigationRequest(
                "account/create-password",
                null,
                null,
                null,
                null,
                true,
                new SoftReference<>(activity)
        ));
    }

    @Override
    public void openCreateSucceed(Activity activity) {
        dispatchEvent(new NavigationRequest(
                "account/create-succeed",
                null,
                null,
                null,
                null,
                true,
                new SoftReference<>(activity)
        ));
    }

    @Override
    public void openLogin(Activity activity) {
        // Route account/login; openPasswordLogin and openMagicLinkLogin use account/login-password
        // and account/login-magic-link.
        dispatchEvent(new NavigationRequest(
                "account/login",
                null,
                null,
                null,
                null,
                true,
                new SoftReference<>(activity)
        ));
    }

    @Override
    public void openPersonalInfos(Activity activity) {
        dispatchEvent(new NavigationRequest(
                "account/personnal-infos",
                null,
                null,
                null,
                null,
                true,
                new SoftReference<>(activity)
        ));
    }

    @Override
    public void trackMagicLinkLogin(Activity activity) {
        // Same category and action as trackPasswordLogin, with label magic-link instead of
        // password, so the two login events differ only by label.
        Witness.track(Witness.INSTANCE, "account", "login", "magic-link", "1", null, 16);
    }

    @Override
    public void trackCreateLater(Activity activity) {
        // trackCreateLater and trackCreateNow share action create-succeed and differ only by
        // label, later or now.
        Witness.track(Witness.INSTANCE, "account", "create-succeed", "later", "1", null, 16);
    }

    @Override
    public void trackCreateNow(Activity activity) {
        Witness.track(Witness.INSTANCE, "account", "create-succeed", "now", "1", null, 16);
    }

    @Override
    public void trackAccountDeleted(Activity activity) {
        // An empty label is sent here and in trackLogout, so these events carry only category and
        // action.
        Witness.track(Witness.INSTANCE, "account", "deleted", "", "1", null, 16);
    }

    @Override
    public void openCreateEmailPassword(Activity activity) {
        // Route account/create-email-password, distinct from account/create-email and
        // account/create-password used by the two methods above.
        dispatchEvent(new NavigationRequest(
                "account/create-email-password",
                null,
                null,
                null,
                null,
                true,
                new SoftReference<>(activity)
        ));
    }

    @Override
    public void openPrismashopLogin(Activity activity) {
        dispatchEvent(new NavigationRequest(
                "account/login-prismashop",
                null,
                null,
                null,
                null,
                true,
                new SoftReference<>(activity)
        ));
    }

    @Override
    public void trackLogout(Activity activity) {
        Witness.track(Witness.INSTANCE, "account", "logout", "", "1", null, 16);
    }


    @Override
    public void trackSendResetPassword(Activity activity) {
        // Logged under action login like the other login events, with label send-reset-password.
        Witness.track(Witness.INSTANCE, "account", "login", "send-reset-password", "1", null, 16);
    }

    @Override
    public void openNewsletters(Activity activity) {
        dispatchEvent(new NavigationRequest(
                "account/newsletters",
                null,
                null,
                null,
                null,
                true,
                new SoftReference<>(activity)
        ));
    }

/* INTERNAL METHODS                                                                               */
/* ============================================================================================== */
    public final void dispatchEvent(NavigationContext ctx) {
        // Every NavigationRequest built here passes through this one method, so a change to how
        // requests are dispatched belongs here; being public and final, subclasses cannot reroute
        // it, but other code can dispatch its own NavigationContext through it.
        Witness.dispatcher.dispatch(ctx);
    }
}
