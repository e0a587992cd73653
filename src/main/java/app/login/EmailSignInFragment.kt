/*
 * Email and password sign-in screen. onViewCreated binds the layout by hand and wires shared text
 * watchers: one validates the email pattern, one requires a non-blank password, one enables the
 * login button from both validators, and one clears field errors. The watchers are kept in fields
 * so that onDestroyView can detach them from the same inputs. On first creation the email passed
 * in the arguments is prefilled. A back callback is added in onAttach and removed in onDetach. The
 * first back press posts Warning with that email and then disables the callback.
 */
package app.login

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Guideline
import androidx.core.util.PatternsCompat
import app.account.state.ConsentEvent as AuthAction
import app.text.validation.ButtonEnableWatcher
import app.text.validation.ErrorClearingWatcher
import app.text.validation.PatternValidationWatcher
import app.text.validation.ValidatedTextWatcher
import app.ui.binding2.InputFormBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.telsanex.elisa.R

class EmailSignInFragment : BaseAuthFragment(R.layout.pmc_email_signin_fragment) {
    @JvmField var binding: InputFormBinding? = null

    private var emailValidator: PatternValidationWatcher? = null
    private var passwordValidator: PatternValidationWatcher? = null
    private var emailWatcher: ErrorClearingWatcher? = null
    private var submitEnabler: ButtonEnableWatcher? = null

    /**
     * After the first press isEnabled is false, so later back presses go to the dispatcher's other
     * callbacks or its default handling.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.postAction(AuthAction.Warning(arguments?.getCharSequence("email")))
            isEnabled = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind the layout's views; a missing required view ends in the exception below
        var missingId = R.id.emailInputET
        // missingId is set before each required lookup, so the exception names the first view that
        // is absent. flowForm, pmcLogoIV and verticalMiddleGL are not checked and may reach the
        // binding as null.
        val emailInputET = view.findViewById<TextInputEditText>(R.id.emailInputET)
        if (emailInputET != null) {
            missingId = R.id.emailInputTIL
            val emailInputTIL = view.findViewById<TextInputLayout>(R.id.emailInputTIL)
            if (emailInputTIL != null) {
                val flowForm = view.findViewById<Flow>(R.id.flowForm)
                missingId = R.id.loginBtn
                val loginBtn = view.findViewById<MaterialButton>(R.id.loginBtn)
                if (loginBtn != null) {
                    missingId = R.id.passwordInputET
                    val passwordInputET = view.findViewById<TextInputEditText>(R.id.passwordInputET)
                    if (passwordInputET != null) {
                        missingId = R.id.passwordInputTIL
                        val passwordInputTIL = view.findViewById<TextInputLayout>(R.id.passwordInputTIL)
                        if (passwordInputTIL != null) {
                            val pmcLogoIV = view.findViewById<ImageView>(R.id.pmcLogoIV)
                            missingId = R.id.resetPasswordBtn
                            val resetPasswordBtn = view.findViewById<MaterialButton>(R.id.resetPasswordBtn)
                            if (resetPasswordBtn != null) {
                                missingId = com.batch.android.R.id.title
                                val title = view.findViewById<AppCompatTextView>(com.batch.android.R.id.title)
                                if (title != null) {
                                    val verticalMiddleGL = view.findViewById<Guideline>(R.id.verticalMiddleGL)
                                    val newBinding = InputFormBinding(
                                        view,
                                        emailInputET,
                                        emailInputTIL,
                                        flowForm,
                                        loginBtn,
                                        passwordInputET,
                                        passwordInputTIL,
                                        pmcLogoIV,
                                        resetPasswordBtn,
                                        title,
                                        verticalMiddleGL
                                    )
                                    // One ErrorClearingWatcher instance covers both layouts and is
                                    // registered on both fields.
                                    val errorWatcher = ErrorClearingWatcher(
                                        *arrayOf<TextInputLayout>(emailInputTIL, passwordInputTIL)
                                    )
                                    emailWatcher = errorWatcher
                                    // Each validator reads the field's live Editable. The email is
                                    // checked against PatternsCompat.EMAIL_ADDRESS and the
                                    // password against NON_BLANK_PATTERN.
                                    val emailCheck = PatternValidationWatcher(
                                        null, emailInputET.text, PatternsCompat.EMAIL_ADDRESS
                                    )
                                    emailValidator = emailCheck
                                    val passwordCheck = PatternValidationWatcher(
                                        null, passwordInputET.text, PatternValidationWatcher.NON_BLANK_PATTERN
                                    )
                                    passwordValidator = passwordCheck
                                    // The button's enabled state is derived from both validators,
                                    // so a valid email with a blank password leaves it governed by
                                    // the failing password check.
                                    val enabler = ButtonEnableWatcher(
                                        loginBtn, *arrayOf<ValidatedTextWatcher>(emailCheck, passwordCheck)
                                    )
                                    submitEnabler = enabler
                                    // On each field the validator is added before the enabler.
                                    // TextView notifies watchers in the order they were added, so
                                    // the validator has seen an edit before the enabler reacts to
                                    // it.
                                    emailInputET.addTextChangedListener(emailCheck)
                                    emailInputET.addTextChangedListener(enabler)
                                    emailInputET.addTextChangedListener(errorWatcher)
                                    passwordInputET.addTextChangedListener(passwordCheck)
                                    passwordInputET.addTextChangedListener(enabler)
                                    passwordInputET.addTextChangedListener(errorWatcher)
                                    loginBtn.setOnClickListener(EmailLoginClickListener(this))
                                    resetPasswordBtn.setOnClickListener(InputClickListener(this))
                                    // Prefill happens only when savedInstanceState is null, which
                                    // leaves restored text alone on recreation. A null or empty
                                    // email argument is skipped.
                                    arguments?.getCharSequence("email")?.let { email ->
                                        if (savedInstanceState == null && !TextUtils.isEmpty(email)) {
                                            emailInputET.setText(email)
                                            emailInputET.requestFocus()
                                        }
                                    }
                                    // binding is set only after every listener is attached. The
                                    // exception path leaves it unchanged.
                                    binding = newBinding
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is added with no lifecycle owner, so it stays registered until onDetach
        // removes it.
        activity?.onBackPressedDispatcher?.addCallback(backCallback)
    }

    /**
     * Each watcher is removed through binding from the fields it was added to. Watchers never
     * stored, because onViewCreated threw earlier, are null and skipped. binding itself is not
     * cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val errorWatcher = emailWatcher
        if (errorWatcher != null) {
            binding?.emailInput?.removeTextChangedListener(errorWatcher)
            binding?.passwordInput?.removeTextChangedListener(errorWatcher)
        }
        val emailCheck = emailValidator
        if (emailCheck != null) {
            binding?.emailInput?.removeTextChangedListener(emailCheck)
        }
        val passwordCheck = passwordValidator
        if (passwordCheck != null) {
            binding?.passwordInput?.removeTextChangedListener(passwordCheck)
        }
        val enabler = submitEnabler
        if (enabler != null) {
            binding?.emailInput?.removeTextChangedListener(enabler)
            binding?.passwordInput?.removeTextChangedListener(enabler)
        }
    }

    override fun onDetach() {
        super.onDetach()
        backCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume. It does nothing when pmcService is null.
        pmcService?.openPasswordLogin(requireActivity())
    }

    companion object {
        const val defaultFlags4 = 0
    }
}
