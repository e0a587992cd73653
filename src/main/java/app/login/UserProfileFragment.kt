/*
 * Runs the user profile screen: the form's buttons are wired to listener objects that hold this
 * fragment and call back into it, and the shared login view model's profile and action LiveData
 * are observed for the life of the view. The logout and delete-account confirmation dialogs are
 * kept in fields, so they can be dismissed with the view and reopened after recreation from saved
 * booleans. Logout goes to the login view model, tracking, the social SDKs and the credentials
 * client, and ends the session last.
 */
package app.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import app.api.linkifyLegalText
import app.account.dialog.LegalDialog
import app.account.dialog.UserInfoDialog
import app.account.state.ConsentEvent as AuthAction
import app.social.facebook.SocialLoginViewModel2
import app.text.PrismaLog.logInfo
import app.ui.binding2.LoginFormBinding
import com.torvito.android.api.pojo.LegalUserInfo
import com.telsanex.elisa.R
import app.contact.hide
import com.google.android.material.dialog.MaterialAlertDialogBuilder as b

/**
 * Implements both dialog listener interfaces, so the legal and user-info dialogs report back
 * through onAccept, onReject and onUserInfoSaved.
 */
class UserProfileFragment : LegalFragment(R.layout.pmc_screen_user_profile),
    LegalDialog.LegalListener,
    UserInfoDialog.UserInfoListener {

    /**
     * activityViewModels() gives the instance scoped to the hosting activity, shared with the
     * other fragments there.
     */
    private val socialViewModel: SocialLoginViewModel2 by activityViewModels()
    /**
     * Null until onViewCreated binds the inflated layout.
     */
    @JvmField var binding: LoginFormBinding? = null
    /**
     * Each holds the dialog last shown, so onDestroyView can dismiss it and onSaveInstanceState
     * can check whether it is still on screen.
     */
    private var deleteAccountDialog: AlertDialog? = null
    private var disconnectDialog: AlertDialog? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = LoginFormBinding.bind(view).also {
            it.modifyPasswordBtn.setOnClickListener(ShowSettingsListener(this))

            // With newsletters disabled, the button and its divider are hidden and get no
            // listener.
            if (loginViewModel().session.settings.isNewsletterEnabled()) {
                it.showNewslettersBtn.setOnClickListener(OpenContainerListener(this))
            } else {
                it.showNewslettersBtn.hide()
                it.divider.hide()
            }

            it.disconnectBtn.setOnClickListener(RetryListener(this))

            it.deleteAccountBtn.setOnClickListener(ActionClickListener(this))

            it.editUserNamesArea.setOnClickListener(NavigateListener(this))
        }

        this.binding = binding

        // Observe le profil utilisateur.
        loginViewModel().profileLiveData.observe(viewLifecycleOwner, ProfileObserver(this))

        loginViewModel().actionLiveData.observe(viewLifecycleOwner, AccountActionObserver(this))

        // The !! throws a NullPointerException if the layout has no cguInfoTV view.
        linkifyLegalText(view.findViewById<TextView>(R.id.cguInfoTV)!!, this)

        // A null bundle means first creation; on a restore no new profile load is requested.
        if (savedInstanceState == null) {
            loginViewModel().loadProfile(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // When appService() returns null, nothing is opened.
        appService()?.openPersonalInfos(requireActivity())
    }

    override fun onDestroyView() {
        // The references are cleared after dismissal, so no dialog is held once the view is gone.
        deleteAccountDialog?.dismiss()
        deleteAccountDialog = null
        disconnectDialog?.dismiss()
        disconnectDialog = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null dialog makes the comparison false, so a dialog never shown is saved as not
        // showing.
        outState.putBoolean("SAVE_STATE_SHOW_DELETE_ACCOUNT", deleteAccountDialog?.isShowing == true)
        outState.putBoolean("SAVE_STATE_SHOW_DISCONNECT_ACCOUNT", disconnectDialog?.isShowing == true)
        outState.putBoolean("SAVE_STATE_SHOW_MODIFY_USER_NAMES", false)
        if (false) {
            outState.putBoolean("SAVE_STATE_SHOW_UPDATE_PASSWORD", true)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A null bundle yields null rather than true, so nothing is reopened on first creation.
        if (savedInstanceState?.getBoolean("SAVE_STATE_SHOW_DELETE_ACCOUNT") == true) {
            showDeleteAccountDialog()
        }
        if (savedInstanceState?.getBoolean("SAVE_STATE_SHOW_UPDATE_PASSWORD") == true) {
            showUpdatePassword()
        }
        if (savedInstanceState?.getBoolean("SAVE_STATE_SHOW_DISCONNECT_ACCOUNT") == true) {
            showDisconnectDialog()
        }
        if (savedInstanceState?.getBoolean("SAVE_STATE_SHOW_MODIFY_USER_NAMES") == true) {
            showModifyUserNames()
        }
    }

    override fun onAccept(user: LegalUserInfo) = Unit

    override fun onReject(user: LegalUserInfo) {
        loginViewModel().dispatch(AuthAction.Opened)
    }

    /**
     * The login view model is notified first and the session is ended last; auto sign-in is
     * disabled only when the social view model has a credentials client.
     */
    fun logout() {
        loginViewModel().dispatch(AuthAction.Cancelled)
        appService()?.trackLogout(requireActivity())
        val viewModel = socialViewModel
        viewModel.logOutSDKs()

        logInfo("logout() called")
        viewModel.credentialsClient?.disableAutoSignIn()

        loginViewModel().session.onLoggedOut()
    }

    /** The social view model, the logout button and the confirmed logout under the listeners' names. */
    val socialLogin: SocialLoginViewModel2 get() = socialViewModel
    fun retry() = showDisconnectDialog()
    fun logout2() = logout()

    fun showDisconnectDialog() {
        // With confirmation turned off, logout happens at once and no dialog is kept.
        if (loginViewModel().confirmLogout) {
            val dialog = b(requireContext()).apply {
                setTitle(R.string.pmc_user_profile_logout_dialog_title)
                setMessage(R.string.pmc_user_profile_logout_dialog_message)
                setPositiveButton(R.string.pmc_user_profile_logout_dialog_ok,
                    DialogDismissListener(this@UserProfileFragment))
                setNegativeButton(R.string.pmc_user_profile_logout_dialog_cancel, null)
            }
            // show() returns the created dialog, which is stored for dismissal and saved state.
            this.disconnectDialog = dialog.show()
        } else {
            logout()
        }
    }

    fun showDeleteAccountDialog() {
        val dialog = b(requireContext()).apply {
            setTitle(R.string.pmc_user_profile_delete_account_dialog_title)
            setMessage(R.string.pmc_user_profile_delete_account_dialog_message)
            // A null negative listener still closes the dialog, since dialog buttons dismiss by
            // default.
            setPositiveButton(R.string.pmc_user_profile_delete_account_dialog_ok,
                SmartLockSaveDialogListener(this@UserProfileFragment))
            setNegativeButton(R.string.pmc_user_profile_delete_account_dialog_cancel, null)
        }
        this.deleteAccountDialog = dialog.show()
    }

    fun showUpdatePassword() {
        // The email is null if no profile is loaded yet, and is dispatched as it is.
        val email = loginViewModel().profileLiveData.value?.email
        loginViewModel().dispatch(AuthAction.Title(email))
    }

    fun showModifyUserNames() {
        // No dialog opens while the profile LiveData has no value.
        loginViewModel().profileLiveData.value?.let { userProfile ->
            UserInfoDialog(requireContext(), userProfile, this)
        }?.showDialog()
    }

    override fun onUserInfoSaved(firstName: String, lastName: String) {
        // The edited names go to the view model; the screen changes only through the observed
        // profile.
        loginViewModel().updateUserNames(firstName, lastName)
    }

    companion object {
        const val INITIAL_STATE = 0

    }
}
