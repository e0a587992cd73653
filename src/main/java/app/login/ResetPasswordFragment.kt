/*
 * Shows a password-reset form with a single email field, optionally prefilled from the "Email"
 * argument, and switches its title and info text when the "Update" argument is true. A pattern
 * watcher checks the field against an email pattern and is handed the submit button, whose clicks
 * go to ForgotPasswordClickListener together with the view binding. View-model events are observed
 * for as long as the view exists, and a back press is intercepted once to post an action to the
 * view model. The back callback lives from onAttach to onDetach, while the text watcher lives from
 * onViewCreated to onDestroyView.
 */
package app.login

import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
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
import app.text.validation.PatternValidationWatcher
import app.ui.binding2.CodeFormBinding

class ResetPasswordFragment : BaseAuthFragment(R.layout.pmc_reset_password_fragment) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    @JvmField var binding: CodeFormBinding? = null
    var emailWatcher: TextWatcher? = null
    /**
     * Read from the "isRetry" argument in onCreate, defaulting to false when there are no
     * arguments; when true the back callback starts disabled, so back presses are not intercepted
     * here.
     */
    var isRetry = false
    @JvmField var isUpdate = false

    /**
     * Intercepts one back press while enabled: it posts Skip in update mode, otherwise Tip
     * carrying the "Email" argument (null when absent), then disables itself so the next press is
     * not caught here.
     */
    val backCallback =
        object : OnBackPressedCallback(true) /* enabled by default*/ {
            override fun handleOnBackPressed() {
                val event: AuthAction =
                    if (isUpdate) AuthAction.Skip else AuthAction.Tip(arguments?.getCharSequence("Email"))
                viewModel.postAction(event)
                isEnabled = false
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRetry = arguments?.getBoolean("isRetry") ?: false
        isUpdate = arguments?.getBoolean("Update") ?: false
        // Runs after onAttach has already registered the callback, so a retry flow turns
        // interception off before any back press can reach it.
        backCallback.isEnabled = !isRetry
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val flowForm: Flow? = view.findViewById(R.id.flowForm)
        // Required views throw NullPointerException naming the missing resource ID, while the
        // flow, logos and guideline may be absent and stay null.
        val formInfoTextTV: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.formInfoText)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.formInfoText))
        val formInfoTitleTV: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.formInfoTitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.formInfoTitle))
        val formLogoIV: ImageView? = view.findViewById(R.id.formLogoIV)
        val pmcLogoIV: ImageView? = view.findViewById(R.id.pmcLogoIV)
        val resetPasswordBtn: MaterialButton = view.findViewById<MaterialButton>(R.id.resetPasswordBtn)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.resetPasswordBtn))
        val resetPasswordET: TextInputEditText = view.findViewById<TextInputEditText>(R.id.resetPasswordET)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.resetPasswordET))
        val resetPasswordTIL: TextInputLayout = view.findViewById<TextInputLayout>(R.id.resetPasswordTIL)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.resetPasswordTIL))
        val verticalGL: Guideline? = view.findViewById(R.id.verticalMiddleGL)
        val binding = CodeFormBinding(
            view,
            flowForm,
            formInfoTextTV,
            formInfoTitleTV,
            formLogoIV,
            pmcLogoIV,
            resetPasswordBtn,
            resetPasswordET,
            resetPasswordTIL,
            verticalGL,
        )
        if (arguments?.getBoolean("Update") == true) {
            formInfoTitleTV.setText(R.string.account_update_password_title)
            formInfoTextTV.setText(R.string.account_update_password_info)
        }
        // Added before setText so that the prefilled email also passes through the watcher.
        emailWatcher = PatternValidationWatcher(resetPasswordBtn, resetPasswordET.text, PatternsCompat.EMAIL_ADDRESS)
        resetPasswordET.addTextChangedListener(emailWatcher)
        resetPasswordET.setText(arguments?.getCharSequence("Email"))
        val buttonListener = ForgotPasswordClickListener(this, binding)
        resetPasswordBtn.setOnClickListener(buttonListener)
        this.binding = binding
        // Tied to viewLifecycleOwner so the observer is dropped when the view is destroyed and a
        // fresh one is added with the next view.
        viewModel.events.observe(viewLifecycleOwner, ResetPasswordStateObserver(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.onBackPressedDispatcher?.addCallback(backCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the watcher from the field before the binding reference is cleared; binding
        // then stays null until the next onViewCreated.
        emailWatcher?.let {
            binding?.emailInput?.removeTextChangedListener(it)
        }
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        backCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen; nothing happens when
        // navigator is null.
        navigator?.openPasswordLost(requireActivity())
    }
}
