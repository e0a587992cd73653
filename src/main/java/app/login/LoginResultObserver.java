/*
 * Handles the sign-up result for any fragment derived from BaseAuthFragment. Only
 * SignUpResultCached results that have a response are acted on. On success, the returned access
 * token is stored on the hosting activity, and the user is sent either to a legal dialog or
 * straight on through routeFlow(). On failure, the errors are shown on the fragment's view and any
 * pending account authenticator response is given a canceled error.
 */
package app.login;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.view.View;

import app.api.AccountUiKt;
import app.api.response.GraphResult;
import app.auth.util.AccountResultKt;

import com.telsanex.elisa.R;
import com.torvito.android.api.pojo.LegalUserInfo;
import com.torvito.android.api.pojo.TokenUserSignUp;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphError;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import java.util.List;

import l.u.h;
import l.z.c.i;

public final class LoginResultObserver implements androidx.lifecycle.Observer {

    public final BaseAuthFragment fragment;

    @Override
    public final void onChanged(Object t) {
        BaseAuthFragment this$0 = this.fragment;
        final GraphResult result = (GraphResult) t;
        int $changed = BaseAuthFragment.defaultFlags;
        i.e(this$0, "this$0");
        if (result != null) {
            if (result instanceof GraphResult.SignUpResultCached) {
                GraphResult.SignUpResultCached cached = (GraphResult.SignUpResultCached) result;
                if (cached.hasResponse()) {
                    // isEmptyResult() marks the success path here; the token payload is read
                    // through response, data and payload in turn, and a gap at any step ends
                    // handling without feedback.
                    if (cached.isEmptyResult()) {

                        app.api.result.ApiResult<GraphResponse<GraphData<TokenUserSignUp>>> networkResponse = cached.response;
                        GraphResponse graphResponse;
                        GraphData responseItem;
                        if (networkResponse != null && (graphResponse = l.a.a.a.v0.m.j1.c.d0(networkResponse)) != null) {
                            responseItem = (GraphData) graphResponse.data;
                        } else {
                            responseItem = null;
                        }
                        final TokenUserSignUp handleResponse = responseItem == null ? null : (TokenUserSignUp) responseItem.response;
                        if (handleResponse != null) {
                            final androidx.fragment.app.FragmentActivity activity = this$0.getActivity();
                            if (activity != null) {
                                // The token is stored only while the fragment still has an
                                // activity; the routing below proceeds either way.
                                AccountResultKt.setResultToken(activity, handleResponse.accessToken);
                            }
                            final LegalUserInfo legals = handleResponse.legals;
                            // unit stays null only when legals is null, which then routes on
                            // through routeFlow(); so routeFlow() runs once both when legals are
                            // absent and when they carry no legal info.
                            final Object unit;
                            if (legals != null) {
                                if (legals.hasLegalInfo()) {
                                    Context itemContext = this$0.requireContext();
                                    i.d(itemContext, "requireContext()");
                                    // When legal info is present, the dialog is shown instead of
                                    // routing, with the fragment itself passed as the last
                                    // argument.
                                    this$0.showLegalDialog(itemContext, true, legals, this$0);
                                } else {
                                    this$0.routeFlow();
                                }
                                unit = kotlin.Unit.INSTANCE;
                            } else {
                                unit = null;
                            }
                            if (unit == null) {
                                this$0.routeFlow();
                            }
                        }
                    } else {
                        // The error display needs the fragment's root view; without it, only the
                        // authenticator response is cancelled.
                        final View content = this$0.getView();
                        if (content != null) {
                            final List<GraphError> errors = result.getErrors();
                            AccountUiKt.showError(this$0, content, errors == null ? null : h.u(errors),
                                    R.string.account_request_error);
                        }
                        final androidx.fragment.app.FragmentActivity activity = this$0.getActivity();
                        if (activity != null) {
                            // If the activity holds an account authenticator response, it is
                            // reported as failed with the canceled code, which AccountManager
                            // passes back to whoever asked for the account.
                            final AccountAuthenticatorResponse response = AccountResultKt.getAuthenticatorResponse(activity);
                            if (response != null) {
                                response.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
                            }
                        }
                    }

                }
            }
        }
    }

    public LoginResultObserver(BaseAuthFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
