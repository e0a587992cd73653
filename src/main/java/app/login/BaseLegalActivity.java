/*
 * Base activity that shows a terms-of-use dialog, but only when AccountUiKt.isEmailNotVerified
 * returns true. It records the user's accept or decline through an account navigator that is
 * resolved lazily, passes the choice to the view model, and then notifies an optional caller
 * listener. The view model is built lazily from this activity's own ViewModelStore and default
 * factory, supplied by the two provider lambdas. Whether the dialog was showing is saved under
 * SHOW_CGU, and on restore the dialog is reopened with no user info and no listener. The activity
 * also holds the current Toast and Snackbar for the message helpers and hides messages when it is
 * destroyed.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.account.dialog.BaseDialog;
import app.account.dialog.LegalDialog;
import app.api.AccountUiKt;
import app.contact.AppUtils;
import app.pmc.TorviToImpl;
import app.navigation.AccountNavigator;

import com.google.android.material.snackbar.Snackbar;
import com.telsanex.elisa.R;
import com.torvito.android.api.pojo.LegalUserInfo;

import java.lang.ref.WeakReference;
import java.util.Objects;

public abstract class BaseLegalActivity extends androidx.appcompat.app.AppCompatActivity implements AuthNavigator, MessageHost {
    /**
     * Most recently created legal dialog. It is returned by getRouter and read by
     * onSaveInstanceState to decide the SHOW_CGU flag.
     */
    public LegalDialog cguDialog;
    public Toast toast;
    public Snackbar snackbar;
    /**
     * Resolved from the application-wide instance on the first getRepository call, not when the
     * activity is constructed.
     */
    public final kotlin.Lazy repositoryLazy;
    public final kotlin.Lazy viewModel$delegate;

    public BaseLegalActivity() {
        ComponentFactoryProvider factoryProvider = new ComponentFactoryProvider(this);

        // The view model is created on the first getViewModel call from this activity's store and
        // default factory, so later calls return the same instance.
        viewModel$delegate = new androidx.lifecycle.ViewModelLazy<>(l.z.c.w_2.a(PMCViewModel.class), new ComponentStoreProvider(this), factoryProvider);
        // Resolves the account navigator lazily from the application component
        final class RepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public RepositoryFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                return (AccountNavigator) TorviToImpl.getInstance(BaseLegalActivity.this).getAccountNavigator();
            }
        }
        repositoryLazy = AppUtils.lazy(new RepositoryFactory());
    }

    @Override
    public LegalDialog getRouter() {
        return this.cguDialog;
    }

    /**
     * When isEmailNotVerified is false, nothing happens and cguDialog keeps its previous value.
     * The caller's listener is held only through a WeakReference. If it has been collected, the
     * tracking and view-model steps still run but the caller is not told. The flag z is passed
     * unchanged to createLegalView.
     */
    public void showCgu(Context context, boolean z, LegalUserInfo legalUserInfo, LegalDialog.LegalListener listener) {
        l.z.c.i.e(context, "context");
        if (AccountUiKt.isEmailNotVerified(this)) {
            WeakReference weakReference = new WeakReference(listener);
            final BaseLegalActivity baseLegalActivity = this;
            LegalDialog createLegalView = AccountUiKt.createLegalView(baseLegalActivity, context, z, baseLegalActivity, legalUserInfo, new LegalDialog.LegalListener() {
                @Override
                public void onReject( final LegalUserInfo legalUserInfo) {

                    // Decline path, in order: track the decline if a navigator exists, log out
                    // through the view model's repository, show the declined snackbar when a
                    // container exists, then notify the caller.
                    AccountNavigator repository = baseLegalActivity.getRepository();
                    if (repository != null) {
                        repository.trackDeclineCgu(baseLegalActivity);
                    }
                    baseLegalActivity.getViewModel().repository.logout();
                    ViewGroup container = baseLegalActivity.getContainer();
                    if (container != null) {
                        Objects.requireNonNull(baseLegalActivity);
                        AccountUiKt.showSnackbar(baseLegalActivity, container, R.string.account_terms_declined);
                    }
                    LegalDialog.LegalListener listener = (LegalDialog.LegalListener) weakReference.get();
                    if (listener != null) {
                        listener.onReject(legalUserInfo);
                    }
                }

                @Override
                public void onAccept( LegalUserInfo legalUserInfo) {

                    AccountNavigator repository = baseLegalActivity.getRepository();
                    if (repository != null) {
                        repository.trackAcceptCgu(baseLegalActivity);
                    }
                    // The accepted user info reaches the view model before the caller's listener
                    // runs.
                    baseLegalActivity.getViewModel().acceptLegals(legalUserInfo);
                    LegalDialog.LegalListener listener = (LegalDialog.LegalListener) weakReference.get();
                    if (listener != null) {
                        listener.onAccept(legalUserInfo);
                    }
                }
            });
            // The field is assigned even when creation returns null, which clears the old
            // reference, so SHOW_CGU is then saved as false.
            this.cguDialog = createLegalView;
            if (createLegalView != null) {
                createLegalView.showDialog();
            }
        }
    }

    /**
     * Subclasses supply the view that hosts the decline snackbar. Returning null skips that
     * snackbar.
     */
    public abstract ViewGroup getContainer();

    public final AccountNavigator getRepository() {
        return (AccountNavigator) this.repositoryLazy.getValue();
    }

    /** The view model under the name the navigation observer reads it by. */
    public final PMCViewModel getViewModel2() {
        return getViewModel();
    }

    public final PMCViewModel getViewModel() {
        return (PMCViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any messages held by this host after the superclass teardown.
        AccountUiKt.hideMessages(this);
    }

    @Override
    public void onRestoreInstanceState( Bundle savedInstanceState) {
        l.z.c.i.e(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        // Reopening passes null user info and a null listener, so a later choice runs only the
        // tracking, logout or acceptLegals steps. The isEmailNotVerified check also applies again.
        if (savedInstanceState.getBoolean("SHOW_CGU")) {
            showCgu(this, true, null, null);
        }
    }

    @Override
    public void onSaveInstanceState( Bundle outState) {
        l.z.c.i.e(outState, "outState");
        super.onSaveInstanceState(outState);
        BaseDialog legalDialog = this.cguDialog;
        // Stores true only when a dialog exists and reports itself as showing. No dialog stores
        // false.
        outState.putBoolean("SHOW_CGU", legalDialog == null ? false : legalDialog.isDialogShowing());
    }

    @Override
    public void openLink(Context context, String str) {
        AccountUiKt.openUrl(this, context, str);
    }

    @Override
    public void setSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public Snackbar getSnackbar() {
        return this.snackbar;
    }

    @Override
    public void showMessage(View view, int message) {
        AccountUiKt.showSnackbar(this, view, message);
    }

    @Override
    public void showMessage(View view, CharSequence message) {
        AccountUiKt.showSnackbar(this, view, message);
    }

    @Override
    public void setToast(Toast toast) {
        this.toast = toast;
    }

    @Override
    public Toast getToast() {
        return this.toast;
    }
}
