/*
 * A fragment base that serves as both navigator and message host. It shows the legal-terms dialog
 * and keeps whether that dialog was showing across state save and restore. The view model and
 * navigator are exposed under several names that all return the same objects. On reject, accept
 * and view teardown it calls the shared view model and the dialog created by createLegalView.
 */
package app.login

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.R
import app.account.dialog.LegalDialog
import app.api.createLegalView
import app.api.hideMessages
import app.api.isEmailNotVerified
import app.api.openUrl
import app.api.showSnackbar
import app.navigation.AccountNavigator
import app.pmc.TorviToImpl
import com.google.android.material.snackbar.Snackbar
import com.torvito.android.api.pojo.LegalUserInfo
import java.lang.ref.WeakReference

open class LegalFragment : Fragment, AuthNavigator, MessageHost {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override var snackbar: Snackbar? = null

    override var toast: Toast? = null

    /**
     * This is looked up on every access through requireContext, so it throws if the fragment is
     * not attached.
     */
    val pmcService: AccountNavigator?
        inline get() = TorviToImpl.getInstance(requireContext()).accountNavigator

    /**
     * activityViewModels gives every fragment of the same activity one shared instance.
     */
    val viewModel: PMCViewModel by activityViewModels()

    /** The account navigator and the view model under the names the screens read them by. */
    val navigator: AccountNavigator? get() = pmcService
    fun navigator(): AccountNavigator? = pmcService
    fun viewModel(): PMCViewModel = viewModel
    fun loginViewModel(): PMCViewModel = viewModel
    fun appService(): AccountNavigator? = pmcService

    override var router: LegalDialog? = null
        get() = field

    override fun showMessage(view: View, text: Int) {
        showSnackbar(view, text = text)
    }

    override fun showMessage(view: View, text: CharSequence) {
        showSnackbar(view, text = text)
    }

    override fun openLink(context: Context, url: String) {
        openUrl(context, url = url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideMessages()
        // Dismissing here keeps the dialog from outliving the view it was shown over.
        router?.dismissDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved as false when no dialog was ever created.
        outState.putBoolean("SHOW_CGU", router?.isDialogShowing ?: false)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState?.getBoolean("SHOW_CGU") == true) {
            // A restored dialog is shown again with validation on but with no legal info and no
            // caller listener.
            showLegalDialog(requireContext(), true, null, null)
        }
    }

    open fun showLegalDialog(
        context: Context,
        shouldValidate: Boolean,
        legalInfo: LegalUserInfo?,
        listener: LegalDialog.LegalListener?
    ) {
        // Nothing is shown and router keeps its old value unless isEmailNotVerified holds.
        if (isEmailNotVerified) {
            // The weak reference keeps the dialog's listener from holding the caller's listener
            // alive; once that listener is collected, forwarding is skipped.
            val b = WeakReference(listener)
            router = createLegalView(context, shouldValidate, this, legalInfo, object : LegalDialog.LegalListener {
                override fun onReject(info: LegalUserInfo) {
                    // Logout runs first, the snackbar shows only if the view still exists, and
                    // then the caller is told.
                    viewModel.repository.logout()
                    view?.let { showSnackbar(it, text = R.string.pmc_refused_terms) }
                    b.get()?.onReject(info)
                }

                override fun onAccept(info: LegalUserInfo) {
                    // The view model records the acceptance before the caller's listener is
                    // called.
                    viewModel.acceptLegals(info)
                    b.get()?.onAccept(info)
                }
            })
            router?.showDialog()
        }
    }

}
