/*
 * Shows dialogs driven by remote config from a BaseActivity, and falls back to a default snackbar
 * when the needed config is absent. Each show method asks the RemoteConfigHelper first: the
 * subscribe and login-for-subscribed dialogs need their section of getDialog() with every required
 * text field non-empty, while the bookmark dialog only needs isEnabled(). When the check passes, a
 * new fragment is shown on the activity's support fragment manager and the caller's source string
 * is passed to it. showInAppReview instead constructs an InAppReviewHelper with a ReviewPolicy for
 * the activity.
 */
package app.issue;

import android.os.Bundle;

import app.contact.AppUtils;
import app.issue.RemoteConfigHelper;
import app.review.ReviewPolicy;
import app.suspension.dialog.BookmarkDialogFragment;
import app.suspension.dialog.LoginForSubscribedDialogFragment;
import app.suspension.dialog.SubscribeDialogFragment;
import app.ui.activity.BaseActivity;

import androidx.fragment.app.FragmentManager;

import com.telsanex.bliss.helpers.remoteConfig.dialogs.RemoteConfigDialog;
import com.telsanex.bliss.helpers.remoteConfig.dialogs.RemoteConfigDialogLoginForSubscribed;
import com.telsanex.bliss.helpers.remoteConfig.dialogs.RemoteConfigDialogSubscribe;
import com.telsanex.common.core.playservices.in_app_review.InAppReviewHelper;

import com.telsanex.elisa.R;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigDialogHelper {

    /**
     * Supplies both the dialog texts and the enabled switch that are checked before any fragment
     * is shown.
     */
    public final RemoteConfigHelper remoteConfigHelper;

    public RemoteConfigDialogHelper(RemoteConfigHelper remoteConfigHelper) {
        Intrinsics.checkNotNullParameter(remoteConfigHelper, "remoteConfigHelper");
        this.remoteConfigHelper = remoteConfigHelper;
    }

    public final void showSubscribeDialog(BaseActivity<?> blissActivity, String str) {
        RemoteConfigDialogSubscribe remoteConfigDialogSubscribe;
        Intrinsics.checkNotNullParameter(blissActivity, "blissActivity");
        Intrinsics.checkNotNullParameter(str, "source");
        RemoteConfigDialog dialog = this.remoteConfigHelper.getDialog();
        boolean z = false;
        // intro, title, button, price and cgv must all be non-empty; a null dialog or a null
        // subscribe section fails the check and leads to the snackbar.
        if (!(dialog == null || (remoteConfigDialogSubscribe = dialog.subscribe) == null) && AppUtils.isNotEmpty(remoteConfigDialogSubscribe.intro) && AppUtils.isNotEmpty(remoteConfigDialogSubscribe.title) && AppUtils.isNotEmpty(remoteConfigDialogSubscribe.button) && AppUtils.isNotEmpty(remoteConfigDialogSubscribe.price) && AppUtils.isNotEmpty(remoteConfigDialogSubscribe.cgv)) {
            z = true;
        }
        if (z) {
            SubscribeDialogFragment subscribeDialogFragment = new SubscribeDialogFragment();
            FragmentManager supportFragmentManager = blissActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "blissActivity.supportFragmentManager");
            // The source string is forwarded as the third argument of the fragment's show.
            subscribeDialogFragment.show(supportFragmentManager, subscribeDialogFragment.getTag(), str);
            return;
        }
        // Shows the subscribe-unavailable text instead, so the call always gives the user some
        // feedback.
        BaseActivity.makeSnackbarDefault(blissActivity, R.string.subscribe_dialog_unavailable, null, null, 6, null).show();
    }

    public final void showSubscribedDialog(BaseActivity<?> blissActivity, String str) {
        RemoteConfigDialogLoginForSubscribed remoteConfigDialogLoginForSubscribed;
        Intrinsics.checkNotNullParameter(blissActivity, "blissActivity");
        Intrinsics.checkNotNullParameter(str, "source");
        RemoteConfigDialog dialog = this.remoteConfigHelper.getDialog();
        boolean z = false;
        // Only title, description and button are required here, against five fields for the
        // subscribe dialog.
        if (!(dialog == null || (remoteConfigDialogLoginForSubscribed = dialog.loginForSubscribed) == null) && AppUtils.isNotEmpty(remoteConfigDialogLoginForSubscribed.title) && AppUtils.isNotEmpty(remoteConfigDialogLoginForSubscribed.description) && AppUtils.isNotEmpty(remoteConfigDialogLoginForSubscribed.button)) {
            z = true;
        }
        if (z) {
            LoginForSubscribedDialogFragment loginForSubscribedDialogFragment = new LoginForSubscribedDialogFragment();
            FragmentManager supportFragmentManager = blissActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "blissActivity.supportFragmentManager");
            loginForSubscribedDialogFragment.show(supportFragmentManager, loginForSubscribedDialogFragment.getTag(), str);
            return;
        }
        BaseActivity.makeSnackbarDefault(blissActivity, R.string.subscribed_login_dialog_unavailable, null, null, 6, null).show();
    }

    public final void showRemoteConfigDialog(BaseActivity<?> blissActivity, String str, String[] ids_bookmark) {
        Intrinsics.checkNotNullParameter(blissActivity, "blissActivity");
        Intrinsics.checkNotNullParameter(str, "source");
        // Unlike the other two dialogs, only isEnabled() is checked, and no dialog text is read
        // from the config.
        if (this.remoteConfigHelper.isEnabled()) {
            BookmarkDialogFragment bookmarkDialogFragment = new BookmarkDialogFragment();
            Bundle bundle = new Bundle();
            // The bookmark ids travel in the fragment arguments under "ids_bookmark"; a null array
            // is stored as null.
            bundle.putStringArray("ids_bookmark", ids_bookmark);
            bookmarkDialogFragment.setArguments(bundle);
            FragmentManager supportFragmentManager = blissActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "blissActivity.supportFragmentManager");
            bookmarkDialogFragment.show(supportFragmentManager, bookmarkDialogFragment.getTag(), str);
            return;
        }
        BaseActivity.makeSnackbarDefault(blissActivity, R.string.bookmark_dialog_unavailable, null, null, 6, null).show();
    }

    public final void showInAppReview(BaseActivity<?> blissActivity) {
        Intrinsics.checkNotNullParameter(blissActivity, "blissActivity");
        // Nothing is called on the new helper and it is not kept, so any review prompt comes from
        // its constructor alone.
        new InAppReviewHelper(blissActivity, new ReviewPolicy(blissActivity, 0L, 0, false, 14), false);
    }
}
