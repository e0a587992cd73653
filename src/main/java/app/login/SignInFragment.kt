/*
 * Builds the email-and-password sign-in form: both fields are validated by text watchers, the
 * login button is driven by a watcher that combines the two validators, and input errors are
 * cleared as the user types. Clicks on the login, reset and help buttons go to listeners built
 * with this fragment, and the bottom legal text gets two tappable link spans. An email passed in
 * the arguments prefills the field on first creation only. The back callback lives from onAttach
 * to onDetach, while watchers are added in onViewCreated and removed in onDestroyView.
 */
package app.login

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Guideline
import androidx.core.util.PatternsCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.telsanex.elisa.R
import app.account.state.ConsentEvent as AuthAction
import app.api.applyLinkSpan
import app.social.link.HrefClickableSpan
import app.text.ClickSpanMovement
import app.text.validation.ButtonEnableWatcher
import app.text.validation.ErrorClearingWatcher
import app.text.validation.PatternValidationWatcher
import app.text.validation.ValidatedTextWatcher
import app.ui.binding2.PasswordFormBinding

class SignInFragment : BaseLinkAuthFragment(R.layout.pmc_pms_signin_fragment) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    @JvmField var binding: PasswordFormBinding? = null

    /**
     * Kept as fields so onDestroyView can remove the same instances that were added; each is
     * rebuilt on every onViewCreated.
     */
    var layoutWatcher: ErrorClearingWatcher? = null
    var emailWatcher: PatternValidationWatcher? = null
    var passwordWatcher: PatternValidationWatcher? = null
    var loginButtonWatcher: ButtonEnableWatcher? = null

    /**
     * Catches one back press, posts Warning with the "email" argument, then disables itself;
     * nothing in this class enables it again, so later presses go to other handlers.
     */
    val backCallback =
        object : OnBackPressedCallback(true) /* enabled by default */ {
            override fun handleOnBackPressed() {
                val mode = DEFAULT_MODE
                viewModel.postAction(AuthAction.Warning(arguments?.getCharSequence("email")))
                isEnabled = false
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Required views throw NullPointerException naming the missing resource ID; divider, flow,
        // links container, small logo and guideline may be null.
        val bottom: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.bottom)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottom))
        val divider: View? = view.findViewById(R.id.divider)
        val emailInput: TextInputEditText = view.findViewById<TextInputEditText>(R.id.emailInputET)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.emailInputET))
        val emailInputTIL: TextInputLayout = view.findViewById<TextInputLayout>(R.id.emailInputTIL)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.emailInputTIL))
        val flowForm: Flow? = view.findViewById(R.id.flowForm)
        val helpBtn: MaterialButton = view.findViewById<MaterialButton>(R.id.helpBtn)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.helpBtn))
        val linksBtn: LinearLayout? = view.findViewById(R.id.linksBtn)
        val loginBtn: MaterialButton = view.findViewById<MaterialButton>(R.id.loginBtn)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loginBtn))
        val logo: ImageView = view.findViewById<ImageView>(R.id.logo)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.logo))
        val passwordInput: TextInputEditText = view.findViewById<TextInputEditText>(R.id.passwordInputET)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.passwordInputET))
        val passwordInputTIL: TextInputLayout = view.findViewById<TextInputLayout>(R.id.passwordInputTIL)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.passwordInputTIL))
        val pmcLogo: ImageView? = view.findViewById(R.id.pmcLogoIV)
        val resetPasswordBtn: MaterialButton = view.findViewById<MaterialButton>(R.id.resetPasswordBtn)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.resetPasswordBtn))
        val title: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        val verticalGL: Guideline? = view.findViewById(R.id.verticalMiddleGL)

        val binding = PasswordFormBinding(
            view,
            bottom,
            divider,
            emailInput,
            emailInputTIL,
            flowForm,
            helpBtn,
            linksBtn,
            loginBtn,
            logo,
            passwordInput,
            passwordInputTIL,
            pmcLogo,
            resetPasswordBtn,
            title,
            verticalGL,
        )
        // One instance watches both TextInputLayouts, which is why it is attached to both fields
        // below.
        layoutWatcher = ErrorClearingWatcher(*arrayOf(emailInputTIL, passwordInputTIL))
        // The validators get a null button because loginButtonWatcher drives the login button; the
        // password is only checked as non-blank.
        emailWatcher = PatternValidationWatcher(null, emailInput.text, PatternsCompat.EMAIL_ADDRESS)
        passwordWatcher = PatternValidationWatcher(null, passwordInput.text, PatternValidationWatcher.NON_BLANK_PATTERN)
        loginButtonWatcher = ButtonEnableWatcher(
            loginBtn,
            *arrayOf<ValidatedTextWatcher>(emailWatcher!!, passwordWatcher!!),
        )
        // On each field the validator is registered before loginButtonWatcher, and TextView
        // notifies watchers in registration order, so the combined watcher is called after that
        // field's validator has seen the change.
        emailInput.addTextChangedListener(emailWatcher)
        emailInput.addTextChangedListener(loginButtonWatcher)
        emailInput.addTextChangedListener(layoutWatcher)
        passwordInput.addTextChangedListener(passwordWatcher)
        passwordInput.addTextChangedListener(loginButtonWatcher)
        passwordInput.addTextChangedListener(layoutWatcher)
        loginBtn.setOnClickListener(
            LoginClickListener(
                this,
            ),
        )
        resetPasswordBtn.setOnClickListener(ForgotPasswordLinkListener(this))
        helpBtn.setOnClickListener(HelpClickListener(this))

        // Bottom text with the terms and data policy links
        val context = bottom.rootView.context
        // The legal sentence is wrapped as a Spannable so link spans can be attached to substrings
        // of it.
        val spannable: Spannable = Spannable.Factory.getInstance()
            .newSpannable(context.getString(R.string.account_sign_in_legal_text))
        val urlCgu: String = context.getString(R.string.pmc_prisma_cgu_url)
        // Each call pairs a URL resource with its label resource; both spans are added to the same
        // spannable.
        applyLinkSpan(
            spannable,
            HrefClickableSpan(this, urlCgu),
            context.getString(R.string.pmc_pms_cgu_span),
        )
        val urlCdd: String = context.getString(R.string.pmc_prisma_cdd_url)
        applyLinkSpan(
            spannable,
            HrefClickableSpan(this, urlCdd),
            context.getString(R.string.pmc_pms_cdd),
        )
        // ClickSpanMovement is set so taps reach the clickable spans, and the SPANNABLE buffer
        // type keeps those spans on the displayed text.
        bottom.let { view ->
            view.movementMethod = ClickSpanMovement()
            view.setText(spannable, TextView.BufferType.SPANNABLE)
        }

        var email: CharSequence? = arguments?.getCharSequence("email")
        // The field is prefilled only when the argument is non-empty and savedInstanceState is
        // null, so a restored field is not overwritten after recreation; focus then moves to the
        // email field.
        if (email != null && savedInstanceState == null && !TextUtils.isEmpty(email)) {
            emailInput.setText(email)
            emailInput.requestFocus()
        }
        // Stored only after all listeners are attached, for use in onDestroyView.
        this.binding = binding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.onBackPressedDispatcher?.addCallback(backCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each watcher is removed from every field it was added to: the shared error and button
        // watchers from both fields, and each validator from its own field.
        layoutWatcher?.let {
            binding?.emailInput?.removeTextChangedListener(it)
            binding?.passwordInput?.removeTextChangedListener(it)
        }
        emailWatcher?.let {
            binding?.emailInput?.removeTextChangedListener(it)
        }
        passwordWatcher?.let {
            binding?.passwordInput?.removeTextChangedListener(it)
        }
        loginButtonWatcher?.let {
            binding?.emailInput?.removeTextChangedListener(it)
            binding?.passwordInput?.removeTextChangedListener(it)
        }
    }

    override fun onDetach() {
        super.onDetach()
        backCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume with the host activity; nothing happens when navigator is null.
        navigator?.openPrismashopLogin(requireActivity())
    }

}
