/*
 * Hosts a connect flow that shows one fragment at a time in R.id.fragmentContainer, chosen by the
 * show* methods, with dialogs for magic link, mailbox check and password change laid over it.
 * onCreate reads the launch extras, builds the toolbar icon, picks the landing fragment from the
 * login state and, on a fresh start, routes a deep link; onNewIntent routes later links. Observer
 * classes watch the view model's events, actions and screens and call back into the show* methods
 * of this activity. Open dialogs are written to the saved state with their email, check type or
 * action token, and reopened on restore. Between onStart and onStop the activity listens to the
 * ConnectImpl singleton and returns home on logout.
 */
package com.torvito.android.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.app.NavUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import app.pmc.TorviToImpl as ConnectImpl
import androidx.lifecycle.viewModelScope
import app.login.loginWithActionToken
import app.login.requestResetPasswordActionToken
import kotlinx.coroutines.launch
import app.pmc.LoginListener
import app.ui.binding2.ToolbarBinding
import app.login.ActivityBinder
import app.login.BaseLegalActivity
import app.login.LoginMethodObserver
import app.login.MagicLinkFragment
import app.login.NavigationObserver
import app.login.RequestStateObserver
import app.login.ResetPasswordFragment
import app.login.SelectConnectionFragment
import app.login.UserProfileFragment
import app.account.dialog.CheckMailboxDialog
import app.account.dialog.MagicLinkDialog
import app.account.dialog.ModifyPasswordDialog
import app.social.facebook.SocialLoginViewModel2
import app.account.state.ConsentEvent as AuthAction
import app.model.AppService
import com.balysv.materialmenu.MaterialMenuDrawable
import com.torvito.android.api.LoginType
import com.torvito.android.api.pojo.UserProfile
import com.telsanex.elisa.R

/**
 * Hosts the connect screens and the dialogs shown over them.
 */
internal class TorviToActivity : BaseLegalActivity(),
    CheckMailboxDialog.CheckMailboxListener, LoginListener {

    lateinit var screenBinding: ToolbarBinding

    /**
     * Toolbar navigation drawable that updateMenuIcon animates between X on root screens and ARROW
     * on nested ones. It is lateinit, so updateMenuIcon must not run before onCreate has assigned
     * it.
     */
    private lateinit var materiaMenuIcon: MaterialMenuDrawable
    /**
     * Dialog presenters are stored so onSaveInstanceState can ask whether each one is still
     * showing. Each show* dialog method overwrites the previous reference.
     */
    @JvmField var modifyPasswordPresenter: ModifyPasswordDialog? = null
    @JvmField var checkMailboxPresenter: CheckMailboxDialog? = null
    @JvmField var magicLinkPresenter: MagicLinkDialog? = null
    /**
     * These three values are filled from the launch intent in onCreate. signupService is passed to
     * both action-token calls in handleDeepLink.
     */
    @JvmField var fastConnect: Boolean = false
    @JvmField var signupService: AppService? = null
    @JvmField var flowResult: String? = null
    private val socialLoginViewModel: SocialLoginViewModel2 by viewModels()

    /**
     * Returns the root of the toolbar layout. Reading it before onCreate throws, because
     * screenBinding is lateinit.
     */
    override fun getContainer(): ViewGroup =
        screenBinding.root

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Routes links delivered to the already running activity. A null intent is ignored.
        intent?.also(::handleDeepLink)
    }

    private fun handleDeepLink(intent: Intent) {
        val deepLinkMagicLinkHost = this.getString(R.string.pmc_deeplink_host_magic_link)
        val deepLinkResetPasswordHost = this.getString(R.string.pmc_deeplink_host_reset_password)

        // Extras take precedence. The Uri is read only when either extra is null or empty, and
        // only if its host equals one of the two deep-link hosts. Example: a Uri with the
        // magic-link host and path /a/b gives eventType = that host and actionToken = "b".
        var eventType: String? = intent.getStringExtra("ACTION")
        var actionToken: String? = intent.getStringExtra("ACTION_TOKEN")
        // Prefer explicit extras over a Uri
        if (TextUtils.isEmpty(eventType) || TextUtils.isEmpty(actionToken)) {
            val uri = intent.data
            if (uri != null && (uri.host == deepLinkMagicLinkHost || uri.host == deepLinkResetPasswordHost)) {
                eventType = uri.host
                actionToken = uri.pathSegments.lastOrNull()
            }
        }

        // Nothing happens without a token. Once a token is found, the Uri is cleared from the
        // intent. An eventType that matches neither host, such as an unknown ACTION extra, passes
        // this check but runs no branch.
        if (actionToken != null) {
            // Clear the deeplink
            intent.data = null

            when (eventType) {
                deepLinkMagicLinkHost -> {
                    // repository?.openLoginWithType is called first. The token login is then
                    // launched in viewModelScope, so it is tied to the view model rather than to
                    // this activity instance.
                    repository?.openLoginWithType(this, LoginType.MagicLink)
                    viewModel.viewModelScope.launch { viewModel.loginWithActionToken(actionToken, signupService) }
                }
                deepLinkResetPasswordHost -> {
                    viewModel.viewModelScope.launch { viewModel.requestResetPasswordActionToken(actionToken, signupService) }
                }
            }
        }
    }

    /**
     * Every show* fragment method follows one pattern. It sets the toolbar icon, then replaces the
     * container content only when no fragment with the tag is found, so repeated calls neither
     * stack transactions nor reset the fragment's arguments. Here the icon becomes a back arrow.
     */
    fun showMagicLinkEmail(prefillEmail: CharSequence?, connectionTitle: String?, flow: Boolean) {
        val loginTag = "EmailWithMagicLink"
        updateMenuIcon(true)
        if (supportFragmentManager.findFragmentByTag(loginTag) == null) {
            val f = MagicLinkFragment()
            f.arguments = bundleOf(
                "Title" to connectionTitle,
                "email" to prefillEmail,
                "comeFromSignup" to flow
            )
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .setReorderingAllowed(true)
                .replace(R.id.fragmentContainer, f, loginTag)
                .commit()
        }
    }

    fun showHome() {
        val homeTag = "home"
        updateMenuIcon(false)
        if (supportFragmentManager.findFragmentByTag(homeTag) == null) {
            SelectConnectionFragment()
                .apply {
                    // Only welcome extras present on the launch intent are copied, so the fragment
                    // can tell a missing illustration from the getIntExtra default of 0. The
                    // capacity of 3 matches the three possible keys.
                    arguments = Bundle(3).apply {
                        if (intent.hasExtra("WELCOME_TITLE")) {
                            putCharSequence(
                                "WELCOME_TITLE",
                                intent.getCharSequenceExtra("WELCOME_TITLE")
                            )
                        }
                        if (intent.hasExtra("WELCOME_SUBTITLE")) {
                            putCharSequence(
                                "WELCOME_SUBTITLE",
                                intent.getCharSequenceExtra("WELCOME_SUBTITLE")
                            )
                        }
                        if (intent.hasExtra("WELCOME_ILLUSTRATION")) {
                            putInt(
                                "WELCOME_ILLUSTRATION",
                                intent.getIntExtra("WELCOME_ILLUSTRATION", 0)
                            )
                        }
                    }
                }
                .also {
                    supportFragmentManager.beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .setReorderingAllowed(true)
                        .replace(R.id.fragmentContainer, it, homeTag)
                        .commit()
                }
        }
    }

    /**
     * The flags are stored under "isRetry" and "Update", names that differ from the parameters.
     */
    fun showResetPassword(email: CharSequence?, isResend: Boolean, fromLogin: Boolean) {
        val loginTag = "ResetPassword"
        updateMenuIcon(true)
        if (supportFragmentManager.findFragmentByTag(loginTag) == null) {
            val resetPasswordFragment = ResetPasswordFragment()
            resetPasswordFragment.arguments = bundleOf(
                "Email" to email,
                "isRetry" to isResend,
                "Update" to fromLogin
            )
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .setReorderingAllowed(true)
                .replace(R.id.fragmentContainer, resetPasswordFragment, loginTag)
                .commit()
        }
    }

    /**
     * Same pattern as the other show* methods. UserProfileFragment gets no arguments, and the icon
     * turns back to X.
     */
    fun showUserProfile() {
        val profileTag = "UserProfile"
        updateMenuIcon(false)
        if (supportFragmentManager.findFragmentByTag(profileTag) == null) {
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .setReorderingAllowed(true)
                .replace(R.id.fragmentContainer, UserProfileFragment(), profileTag)
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before the layout is built. Absent extras give false or null.
        fastConnect = intent.getBooleanExtra("FAST_CONNECT", false)
        signupService = intent.getParcelableExtra("SIGNUP_SERVICE")
        flowResult = intent.getStringExtra("FLOW_RESULT")

        screenBinding = ToolbarBinding.inflate(layoutInflater)

        setContentView(screenBinding.root)
        setSupportActionBar(screenBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Resolves colorControlNormal from the action bar's themed context so the icon matches the
        // toolbar. If there is no action bar or themed context, the chain yields null and black is
        // used. The TypedArray is recycled right after the colour is read.
        val typedValue = TypedValue()
        val theme = supportActionBar?.themedContext?.theme
        theme?.resolveAttribute(android.R.attr.colorControlNormal, typedValue, true)
        val styledAttrs = theme?.obtainStyledAttributes(intArrayOf(android.R.attr.colorControlNormal))
        val color = styledAttrs?.getColor(0, Color.BLACK) ?: Color.BLACK
        styledAttrs?.recycle()
        materiaMenuIcon = MaterialMenuDrawable(this, color, MaterialMenuDrawable.Stroke.THIN)
        // Starts as X because both landing screens are root screens. updateMenuIcon animates from
        // this state.
        materiaMenuIcon.setIconState(MaterialMenuDrawable.IconState.X)
        screenBinding.toolbar.navigationIcon = materiaMenuIcon

        viewModel.events.observe(this, RequestStateObserver(this@TorviToActivity))

        // Update UI
        if (savedInstanceState == null) {
            // Landing page
            if (viewModel.accountState.value?.loggedIn == true) {
                // This branch runs only on a fresh start. After recreation the fragment manager
                // restores the shown fragment, and routing the launch intent again would repeat
                // its token call. A null account state counts as logged out.
                showUserProfile()
            } else {
                showHome()
            }

            // Runs after the landing fragment is committed, so a magic-link or reset request
            // starts on top of it.
            handleDeepLink(intent)
        }

        // These two observers are registered on every create, including recreations.
        viewModel.actions.observe(this, NavigationObserver(this@TorviToActivity))
        viewModel.screens.observe(this, LoginMethodObserver(this@TorviToActivity))
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // For each open dialog, saves a flag plus what is needed to reopen it: the typed email,
        // the ordinal of the check type, or the action token.
        magicLinkPresenter?.apply {
            if (isDialogShowing()) {
                outState.putBoolean("SHOW_LOGIN_WITH_MAGIC_LINK", true)
                outState.putCharSequence("EXTRA_EMAIL", presenter.views?.emailInput?.text)
            }
        }
        checkMailboxPresenter?.apply {
            if (isDialogShowing()) {
                outState.putBoolean("SHOW_CHECK_MAILBOX", true)
                outState.putInt("SHOW_CHECK_MAILBOX_TYPE", this.checkType.ordinal)
            }
        }
        modifyPasswordPresenter?.apply {
            if (isDialogShowing()) {
                outState.putBoolean("SHOW_MODIFY_PASSWORD", true)
                outState.putString("SHOW_MODIFY_PASSWORD_ACTION_TOKEN", actionToken)
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Dialogs are restored in this order: mailbox check, magic link, password change. The
        // check type is rebuilt from its ordinal, which relies on CheckType keeping the same order
        // between save and restore. A missing token skips the password dialog.
        if (savedInstanceState.getBoolean("SHOW_CHECK_MAILBOX")) {
            val type =
                CheckMailboxDialog.CheckType.values()[savedInstanceState.getInt("SHOW_CHECK_MAILBOX_TYPE")]
            showCheckMailbox(type)
        }
        if (savedInstanceState.getBoolean("SHOW_LOGIN_WITH_MAGIC_LINK")) {
            showMagicLinkLogin(savedInstanceState.getCharSequence("EXTRA_EMAIL"))
        }
        if (savedInstanceState.getBoolean("SHOW_MODIFY_PASSWORD")) {
            savedInstanceState.getString("SHOW_MODIFY_PASSWORD_ACTION_TOKEN")
                ?.also(this::showModifyPassword)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is handled here only when neither root fragment ("home", "UserProfile") is found,
        // meaning a nested screen is shown. It then goes to the profile or home screen depending
        // on ConnectImpl's connected flag. Any other item, and home on a root screen, falls back:
        // with no parent activity declared the activity finishes with its transition, otherwise
        // the default handling runs.
        var handled = if (item.itemId == android.R.id.home &&
            supportFragmentManager.findFragmentByTag("home") == null &&
            supportFragmentManager.findFragmentByTag("UserProfile") == null
        ) {
            // Navigation to home
            if (ConnectImpl.getInstance(this).connected) {
                showUserProfile()
            } else {
                showHome()
            }
            true
        } else {
            false
        }
        if (!handled) {
            // Fallback to activity default
            handled = if (NavUtils.getParentActivityIntent(this) == null) {
                finishAfterTransition()
                true
            } else {
                super.onOptionsItemSelected(item)
            }
        }
        return handled
    }

    companion object {
        const val NO_FLAGS = 0
    }

    fun updateMenuIcon(enableBack: Boolean) {
        // Animates only when the icon is not already in the target state, so repeated calls with
        // the same value do nothing. Example: showHome after showResetPassword animates ARROW to
        // X.
        if (enableBack && materiaMenuIcon.iconState != MaterialMenuDrawable.IconState.ARROW) {
            materiaMenuIcon.animateIconState(MaterialMenuDrawable.IconState.ARROW)
        } else if (!enableBack && materiaMenuIcon.iconState != MaterialMenuDrawable.IconState.X) {
            materiaMenuIcon.animateIconState(MaterialMenuDrawable.IconState.X)
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener is added in onStart and removed in onStop, so login callbacks reach only a
        // started activity. onLogout then returns to the home screen.
        ConnectImpl.getInstance(this).addListener(this)
    }

    override fun onStop() {
        super.onStop()
        ConnectImpl.getInstance(this).removeListener(this)
    }

    override fun onLoginResult(type: LoginType, webId: String?, isNewAccount: Boolean) {
    }

    override fun onLogout() {
        showHome()
    }

    override fun onProfileLoaded(userProfile: UserProfile?, webId: String?) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The base class sees the result first, then it is forwarded to the social login view
        // model.
        socialLoginViewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCheckTypeSelected(update: Boolean) {
        // The mailbox dialog reports its choice as a consent event. An update choice declines, and
        // any other choice confirms.
        if (update) {
            viewModel.postAction(AuthAction.Declined)
        } else {
            viewModel.postAction(AuthAction.Confirmed)
        }
    }

    fun showCheckMailbox(type: CheckMailboxDialog.CheckType) {
        // The new presenter replaces the reference that onSaveInstanceState checks.
        checkMailboxPresenter = CheckMailboxDialog(this, type, this)
        checkMailboxPresenter?.showDialog()
    }

    fun showMagicLinkLogin(prefillEmail: CharSequence?) {
        val mailTitle = getString(R.string.pmc_mailing_checkMail)
        // On restore, prefillEmail is the email text saved in onSaveInstanceState. The presenter
        // is stored only after showDialog returns.
        val presenter = MagicLinkDialog(this, this, this, repository, viewModel, mailTitle, prefillEmail)
        presenter.showDialog()
        magicLinkPresenter = presenter
    }

    fun showModifyPassword(actionToken: String) {
        // The reset is tracked through the repository before the dialog appears. The action token
        // stays in the presenter so onSaveInstanceState can save it.
        repository?.trackSendResetPassword(this)
        val presenter = ModifyPasswordDialog(this, actionToken, ActivityBinder(this))
        modifyPasswordPresenter = presenter
        modifyPasswordPresenter?.showDialog()
    }
}
