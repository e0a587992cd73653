/*
 * Turns each ConsentEvent into a screen change on the activity. Events without data are matched
 * with Intrinsics.areEqual, events with data with instanceof, and the first match wins. Several
 * branches replace the content of fragmentContainer with a new sign-in, email, sign-up or
 * account-creation fragment. Each does this only when FragmentLookup finds no fragment with that
 * branch's tag, which keeps a repeated event from replacing the screen with a fresh copy.
 * Arguments come from the activity's fastConnect, signupService and flowResult at the moment the
 * event arrives. The other events call the activity's show methods, open newsletters or finish the
 * activity.
 */
package app.login;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.account.state.ConsentEvent;
import app.model.AppService;
import app.pmc.TorviToImpl;
import newsletter.NewsletterLauncher;
import support.FragmentLookup;

import com.torvito.android.api.pojo.UserProfile;
import com.torvito.android.ui.TorviToActivity;
import com.telsanex.elisa.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationObserver implements Observer<ConsentEvent> {
    public final TorviToActivity activity;

    public NavigationObserver(TorviToActivity torviToActivity) {
        this.activity = torviToActivity;
    }

    @Override
    public final void onChanged(ConsentEvent consentEvent) {
        TorviToActivity torviToActivity = this.activity;
        int i = TorviToActivity.NO_FLAGS;
        if (Intrinsics.areEqual(consentEvent, ConsentEvent.Cancelled.INSTANCE)) {
            // AccountActionObserver posts Cancelled after an account deletion, and
            // ResetPasswordStateObserver posts it after a plain reset; both end on the home
            // screen.
            torviToActivity.showHome();
        } else if (Intrinsics.areEqual(consentEvent, ConsentEvent.Opened.INSTANCE)) {
            // The tag checked here is the same tag used in replace below, so a Signin fragment
            // that is already present turns this event into a no-op.
            if (FragmentLookup.findFragment(torviToActivity, true, "Signin") == null) {
                FragmentManager supportFragmentManager = torviToActivity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.setTransition(4099);
                // setReorderingAllowed(true) lets the fragment manager optimise the operations
                // inside this transaction. Each branch below sets the same transition and flag.
                transaction.setReorderingAllowed(true);
                boolean z2 = torviToActivity.fastConnect;
                AppService appService = torviToActivity.signupService;
                String str = torviToActivity.flowResult;
                SignInFragment2 signInFragment2 = new SignInFragment2();
                // SignInFragment2 takes its arguments through withArguments, in the order service,
                // fast-connect flag, flow result.
                signInFragment2.withArguments(appService, z2, str);
                transaction.replace(R.id.fragmentContainer, signInFragment2, "Signin");
                transaction.commit();
            }
        } else if (consentEvent instanceof ConsentEvent.Warning) {
            // Warning opens the magic-link email screen with no title and false as the last flag.
            // Notice below passes the existing-account title and true.
            torviToActivity.showMagicLinkEmail(((ConsentEvent.Warning) consentEvent).text, null, false);
        } else if (consentEvent instanceof ConsentEvent.Tip) {
            CharSequence charSequence = ((ConsentEvent.Tip) consentEvent).text;
            if (FragmentLookup.findFragment(torviToActivity, true, "EmailWithPassword") == null) {
                FragmentManager supportFragmentManager2 = torviToActivity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
                transaction2.setTransition(4099);
                transaction2.setReorderingAllowed(true);
                boolean z3 = torviToActivity.fastConnect;
                AppService appService2 = torviToActivity.signupService;
                EmailSignInFragment emailSignInFragment = new EmailSignInFragment();
                // The email fragment gets the tip text under the key email and receives no
                // FLOW_RESULT.
                emailSignInFragment.setArguments(q.k.a.d(new Pair<>("SIGNUP_SERVICE", appService2), new Pair<>("email", charSequence), new Pair<>("FAST_CONNECT", Boolean.valueOf(z3))));
                transaction2.replace(R.id.fragmentContainer, emailSignInFragment, "EmailWithPassword");
                transaction2.commit();
            }
        } else if (consentEvent instanceof ConsentEvent.Caption) {
            CharSequence charSequence2 = ((ConsentEvent.Caption) consentEvent).text;
            if (FragmentLookup.findFragment(torviToActivity, true, "Prismashop") == null) {
                FragmentManager supportFragmentManager3 = torviToActivity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction3 = supportFragmentManager3.beginTransaction();
                transaction3.setTransition(4099);
                transaction3.setReorderingAllowed(true);
                boolean z4 = torviToActivity.fastConnect;
                AppService appService3 = torviToActivity.signupService;
                SignInFragment signInFragment = new SignInFragment();
                // With no signup service, the Prismashop fragment gets no arguments at all, so the
                // caption text and the fast-connect flag are dropped as well.
                if (appService3 != null) {
                    signInFragment.setArguments(q.k.a.d(new Pair<>("SIGNUP_SERVICE", appService3), new Pair<>("email", charSequence2), new Pair<>("FAST_CONNECT", Boolean.valueOf(z4))));
                }
                transaction3.replace(R.id.fragmentContainer, signInFragment, "Prismashop");
                transaction3.commit();
            }
        } else if (consentEvent instanceof ConsentEvent.Notice) {
            torviToActivity.showMagicLinkEmail(((ConsentEvent.Notice) consentEvent).text, torviToActivity.getString(R.string.account_existing_account_title), true);
        } else if (Intrinsics.areEqual(consentEvent, ConsentEvent.Confirmed.INSTANCE)) {
            // Confirmed and Declined both pass true as the second argument. Declined also passes
            // true as the third, along with the current profile's email, or null when no profile
            // is loaded.
            torviToActivity.showResetPassword(null, true, false);
        } else if (Intrinsics.areEqual(consentEvent, ConsentEvent.Declined.INSTANCE)) {
            UserProfile profile = torviToActivity.getViewModel2().profile.getValue();
            torviToActivity.showResetPassword(profile != null ? profile.email : null, true, true);
        } else if (Intrinsics.areEqual(consentEvent, ConsentEvent.Skip.INSTANCE)) {
            // ResetPasswordStateObserver posts Skip after a password update, which leads here to
            // the user profile.
            torviToActivity.showUserProfile();
        } else if (Intrinsics.areEqual(consentEvent, ConsentEvent.Reset.INSTANCE)) {
            if (FragmentLookup.findFragment(torviToActivity, true, "Signup") == null) {
                FragmentManager supportFragmentManager4 = torviToActivity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction4 = supportFragmentManager4.beginTransaction();
                transaction4.setTransition(4099);
                transaction4.setReorderingAllowed(true);
                boolean z5 = torviToActivity.fastConnect;
                AppService appService5 = torviToActivity.signupService;
                String str2 = torviToActivity.flowResult;
                SignUpFragment signUpFragment = new SignUpFragment();
                // SignUpFragment takes the same three values, in the same order, as
                // SignInFragment2.
                signUpFragment.withArguments(appService5, z5, str2);
                transaction4.replace(R.id.fragmentContainer, signUpFragment, "Signup");
                transaction4.commit();
            }
        } else if (Intrinsics.areEqual(consentEvent, ConsentEvent.Retry.INSTANCE)) {
            if (FragmentLookup.findFragment(torviToActivity, true, "CreateAccount") == null) {
                FragmentManager supportFragmentManager5 = torviToActivity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction5 = supportFragmentManager5.beginTransaction();
                transaction5.setTransition(4099);
                transaction5.setReorderingAllowed(true);
                AppService appService6 = torviToActivity.signupService;
                boolean z6 = torviToActivity.fastConnect;
                String str3 = torviToActivity.flowResult;
                EmailSignupFragment emailSignupFragment = new EmailSignupFragment();
                // The account-creation fragment gets the service, the fast-connect flag and the
                // flow result, but no email.
                emailSignupFragment.setArguments(q.k.a.d(new Pair<>("SIGNUP_SERVICE", appService6), new Pair<>("FAST_CONNECT", Boolean.valueOf(z6)), new Pair<>("FLOW_RESULT", str3)));
                transaction5.replace(R.id.fragmentContainer, emailSignupFragment, "CreateAccount");
                transaction5.commit();
            }
        } else if (consentEvent instanceof ConsentEvent.Message2) {
            // Message2 and Title both pass their text with false as the second argument; only the
            // third flag differs between them.
            torviToActivity.showResetPassword(((ConsentEvent.Message2) consentEvent).text, false, false);
        } else if (consentEvent instanceof ConsentEvent.Title) {
            torviToActivity.showResetPassword(((ConsentEvent.Title) consentEvent).text, false, true);
        } else if (consentEvent instanceof ConsentEvent.Stop) {
            // Stop acts only when flowResult equals the string newsletters. Any other value,
            // including null, leaves the screen unchanged.
            if (Intrinsics.areEqual(torviToActivity.flowResult, "newsletters")) {
                NewsletterLauncher.openNewsletters(TorviToImpl.getInstance(torviToActivity), torviToActivity, R.id.fragmentContainer, null, null, null, 28, null);
            }
        } else if (consentEvent instanceof ConsentEvent.Start) {
            // Start closes the whole activity.
            torviToActivity.finish();
        }
    }
}
