/*
 * Account creation screen offering Facebook, Google, a create-account button and a second account
 * button. onViewCreated binds the layout by hand, throwing if a required view is absent, and
 * attaches click listeners that receive this fragment. It then links the legal text and shows the
 * second account button only when viewModel.isLoggedIn. Social results go through the
 * SocialLoginViewModel2 that the activity scope shares: activity results are forwarded to it, and
 * its loginResult is observed with a CredentialHintObserver while the view exists. Back presses
 * post Cancelled.
 */
package app.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.activityViewModels
import app.account.dialog.LegalDialog.LegalListener
import app.account.state.ConsentEvent as AuthAction
import app.api.linkifyLegalText
import app.social.facebook.SocialLoginViewModel2
import app.ui.binding2.ButtonListBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.telsanex.elisa.R

class SignUpFragment : BaseAuthFragment(R.layout.pmc_signup_fragment), LegalListener {

    @JvmField var binding: ButtonListBinding? = null

    /**
     * This is the same activity-scoped instance any sibling fragment gets through
     * activityViewModels. It is public here, and socialLogin only returns it.
     */
    val socialViewModel by activityViewModels<SocialLoginViewModel2>()

    /** The social sign-in view model under the name the Google listener reads. */
    val socialLogin: SocialLoginViewModel2 get() = socialViewModel

    /**
     * The callback stays enabled, so each back press while the fragment is started posts
     * Cancelled.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.postAction(AuthAction.Cancelled)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind the layout's views; a missing required view ends in the exception below
        val buttonPMSLoginSeparator = view.findViewById<View>(R.id.buttonPMSLoginSeparator)
        // Here createAccountBtn is required, unlike on the sign-in screen.
        // buttonPMSLoginSeparator, socialButtons and verticalMiddleGL stay optional and may be
        // null in the binding.
        var missingId = R.id.cguInfoTV
        val cguInfoTV = view.findViewById<MaterialTextView>(R.id.cguInfoTV)
        if (cguInfoTV != null) {
            missingId = R.id.createAccountBtn
            val createAccountBtn = view.findViewById<MaterialButton>(R.id.createAccountBtn)
            if (createAccountBtn != null) {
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
                                val newBinding = ButtonListBinding(
                                    view, buttonPMSLoginSeparator, cguInfoTV,
                                    createAccountBtn, facebookLoginBtn, googleLoginBtn,
                                    pmcLogoIV, pmsLoginBtn, socialButtons, verticalMiddleGL
                                )
                                facebookLoginBtn.setOnClickListener(FacebookLoginListener(this))
                                googleLoginBtn.setOnClickListener(GoogleLoginClickListener(this))
                                // The fragment is passed in as its own LegalListener.
                                linkifyLegalText(cguInfoTV, this)
                                // The create-account button gets EmailLoginClickListener2, which
                                // receives this fragment.
                                createAccountBtn.setOnClickListener(EmailLoginClickListener2(this))
                                pmsLoginBtn.setOnClickListener(
                                    SubmitClickListener(
                                        this
                                    )
                                )
                                // Visibility is read once when the view is created, so a later
                                // change in isLoggedIn is not reflected until the view is rebuilt.
                                pmsLoginBtn.visibility = if (viewModel.isLoggedIn) View.VISIBLE else View.GONE
                                if (buttonPMSLoginSeparator != null) {
                                    buttonPMSLoginSeparator.visibility =
                                        if (viewModel.isLoggedIn) View.VISIBLE else View.GONE
                                }
                                binding = newBinding
                                // The observer is added after binding is set and is dropped
                                // together with the view's lifecycle.
                                socialViewModel.loginResult.observe(viewLifecycleOwner, CredentialHintObserver(this))
                                return
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * All results go to socialViewModel without calling super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        socialViewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing the fragment as owner ties the callback's registration to the fragment's
        // lifecycle, so nothing has to remove it by hand.
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and is skipped when pmcService is null.
        pmcService?.openCreateAccount(requireActivity())
    }

    companion object {
        const val defaultFlags3 = 0
    }
}
