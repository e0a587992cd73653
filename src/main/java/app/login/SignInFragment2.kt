/*
 * Entry sign-in screen offering Facebook, Google, email and a second account button. onViewCreated
 * binds the layout by hand, throwing if a required view is absent, and attaches click listeners
 * that receive this fragment. It then links the legal text and shows the second account button
 * only when viewModel.isLoggedIn. Social results come from an activity-scoped
 * SocialLoginViewModel2: activity results are forwarded to it, and its loginResult is observed for
 * the life of the view. Back presses post Cancelled.
 */
package app.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.activityViewModels
import app.account.dialog.LegalDialog.LegalListener
import app.account.state.ConsentEvent as AuthAction
import app.api.linkifyLegalText
import app.social.facebook.SocialLoginViewModel2
import app.ui.binding2.ActionButtonsBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.telsanex.elisa.R

class SignInFragment2 : BaseAuthFragment(R.layout.pmc_signin_fragment), LegalListener {

    @JvmField var binding: ActionButtonsBinding? = null

    /**
     * activityViewModels scopes this instance to the activity. Any fragment of the same activity
     * that asks for SocialLoginViewModel2 this way, such as SignUpFragment, gets the same object.
     */
    private val socialViewModel by activityViewModels<SocialLoginViewModel2>()

    /** The social sign-in view model and the navigator under the names the Java listeners read. */
    val loginManager: SocialLoginViewModel2 get() = socialViewModel
    val accountNavigator get() = pmcService

    /**
     * This callback never disables itself, so every back press while it is active posts Cancelled.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.postAction(AuthAction.Cancelled)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind the layout's views; a missing required view ends in the exception below
        val buttonLoginSeparatorEnd = view.findViewById<View>(R.id.buttonLoginSeparatorEnd)
        val buttonLoginSeparatorStart = view.findViewById<View>(R.id.buttonLoginSeparatorStart)
        val buttonLoginTextSeparator = view.findViewById<AppCompatTextView>(R.id.buttonLoginTextSeparator)
        val buttonPMSLoginSeparator = view.findViewById<View>(R.id.buttonPMSLoginSeparator)
        var missingId = R.id.cguInfoTV
        val cguInfoTV = view.findViewById<MaterialTextView>(R.id.cguInfoTV)
        if (cguInfoTV != null) {
            val createAccountBtn = view.findViewById<MaterialButton>(R.id.createAccountBtn)
            missingId = R.id.emailLoginBtn
            val emailLoginBtn = view.findViewById<MaterialButton>(R.id.emailLoginBtn)
            if (emailLoginBtn != null) {
                missingId = R.id.facebookLoginBtn
                val facebookLoginBtn = view.findViewById<MaterialButton>(R.id.facebookLoginBtn)
                if (facebookLoginBtn != null) {
                    missingId = R.id.googleLoginBtn
                    val googleLoginBtn = view.findViewById<MaterialButton>(R.id.googleLoginBtn)
                    if (googleLoginBtn != null) {
                        missingId = R.id.pmcLogoIV
                        val pmcLogoIV = view.findViewById<ImageView>(R.id.pmcLogoIV)
                        if (pmcLogoIV != null) {
                            missingId = R.id.pmsLoginBtn
                            val pmsLoginBtn = view.findViewById<MaterialButton>(R.id.pmsLoginBtn)
                            if (pmsLoginBtn != null) {
                                val socialButtons = view.findViewById<Flow>(R.id.socialButtons)
                                val verticalMiddleGL = view.findViewById<Guideline>(R.id.verticalMiddleGL)
                                val newBinding = ActionButtonsBinding(
                                    view,
                                    buttonLoginSeparatorEnd,
                                    buttonLoginSeparatorStart,
                                    buttonLoginTextSeparator,
                                    buttonPMSLoginSeparator,
                                    cguInfoTV,
                                    createAccountBtn,
                                    emailLoginBtn,
                                    facebookLoginBtn,
                                    googleLoginBtn,
                                    pmcLogoIV,
                                    pmsLoginBtn,
                                    socialButtons,
                                    verticalMiddleGL
                                )
                                facebookLoginBtn.setOnClickListener(FacebookLoginClickListener(this))
                                googleLoginBtn.setOnClickListener(GoogleLoginClickListener2(this))
                                // The fragment is passed in as the LegalListener that
                                // BaseAuthFragment implements.
                                linkifyLegalText(cguInfoTV, this)
                                emailLoginBtn.setOnClickListener(ClearClickListener(this))
                                pmsLoginBtn.setOnClickListener(
                                    RetryClickListener(
                                        this
                                    )
                                )
                                // The second account button and its separator share one
                                // visibility, read once here from viewModel.isLoggedIn. The
                                // separator is optional, hence its null check.
                                pmsLoginBtn.visibility = if (viewModel.isLoggedIn) View.VISIBLE else View.GONE
                                if (buttonPMSLoginSeparator != null) {
                                    buttonPMSLoginSeparator.visibility =
                                        if (viewModel.isLoggedIn) View.VISIBLE else View.GONE
                                }
                                binding = newBinding

                                // The observer is tied to viewLifecycleOwner, so it stops when the
                                // view is destroyed and a new one is added on each onViewCreated.
                                socialViewModel.loginResult.observe(viewLifecycleOwner, CredentialResultObserver(this))
                                return
                            }
                        }
                    }
                }
            }
        }
        // The exception is reached only when one of the guarded views is null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Every result is handed to socialViewModel and super is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        socialViewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With the fragment as lifecycle owner, the callback is active only while the fragment is
        // at least started, and it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume. It is skipped when pmcService is null.
        pmcService?.openLogin(requireActivity())
    }

    companion object {

        const val defaultFlags2 = 0
    }
}
