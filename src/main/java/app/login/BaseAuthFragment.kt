/*
 * Base for the sign-in and sign-up screens, built on LegalFragment. withArguments fills the Bundle
 * that is read back later: onCreate takes the signup service from it, and routeFlow picks the next
 * action from its flow result and fast-connect flag. Once the view exists, viewModel.events is
 * observed with a LoginResultObserver, and the activity's authenticator response, if there is one,
 * is told the request continues. Accepting the legal terms goes through routeFlow, and rejecting
 * them posts Opened.
 */
package app.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.account.dialog.LegalDialog.LegalListener
import app.account.state.ConsentEvent as AuthAction
import app.auth.util.AccountResultKt
import app.contact.AppUtils.isNotNullOrEmpty
import app.model.AppService
import com.torvito.android.api.pojo.LegalUserInfo

abstract class BaseAuthFragment : LegalFragment, LegalListener {
    @JvmField var signupService: AppService? = null

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observe(viewLifecycleOwner, LoginResultObserver(this))
        // This call is skipped when the fragment has no activity or getAuthenticatorResponse gives
        // null.
        activity?.let { AccountResultKt.getAuthenticatorResponse(it) }?.onRequestContinued()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signupService = arguments?.getParcelable("SIGNUP_SERVICE")
    }

    override fun onAccept(legal: LegalUserInfo) {
        routeFlow()
    }

    override fun onReject(legal: LegalUserInfo) {
        viewModel.postAction(AuthAction.Opened)
    }

    /**
     * A non-empty FLOW_RESULT always gives Stop. Otherwise FAST_CONNECT true gives Start, and
     * false or absent gives Skip, so arguments that only set FAST_CONNECT=true post Start.
     */
    fun routeFlow() {
        viewModel.postAction(if (!isNotNullOrEmpty(arguments?.getString("FLOW_RESULT"))) {
            if (arguments?.getBoolean("FAST_CONNECT") == true) AuthAction.Start else AuthAction.Skip
        } else {
            AuthAction.Stop
        })
    }

    /**
     * FLOW_RESULT is stored only when it is non-empty, so routeFlow treats null and "" alike. The
     * fragment itself is returned so the call can be chained.
     */
    fun withArguments(signupService: AppService?, fastConnect: Boolean, flowResult: String?): Fragment {
        arguments =
            Bundle(3).apply { putBoolean("FAST_CONNECT", fastConnect); signupService?.also { putParcelable("SIGNUP_SERVICE", it) };  if (isNotNullOrEmpty(flowResult))
            {
                putString("FLOW_RESULT", flowResult)
            }
            }
        return this
    }

    companion object {
        const val defaultFlags = 0
    }
}
