/*
 * Runs a multi-page signup form held in a view flipper, with a progress bar whose 1-based progress
 * always pairs with the flipper's 0-based displayed child. onViewCreated looks up views inside the
 * form container, groups them into form bindings, attaches text watchers that enable buttons only
 * when fields match their patterns, and sets click listeners. Back presses and goForward move the
 * bar and the flipper together and call updateProgress, which opens a navigator screen chosen by
 * step number and by whether a registration page exists. The page index is saved and restored
 * across recreation, and onDestroyView detaches watchers and clears every binding, including the
 * callback's copy.
 */
package app.login

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Guideline
import androidx.core.util.PatternsCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torvito.android.ui.view.ReversableViewFlipper
import com.telsanex.elisa.R
import app.account.state.ConsentEvent
import app.model.AppService
import app.text.validation.ButtonEnableWatcher
import app.text.validation.ErrorClearingWatcher
import app.text.validation.PatternValidationWatcher
import app.ui.binding2.LoginFormBinding2
import app.ui.binding2.RegisterFormBinding
import app.ui.binding2.ProfileFormBinding
import app.ui.binding2.ScrollFlipperBinding

class EmailSignupFragment : LegalFragment(R.layout.pmc_email_signup_fragment) {

	/**
	 * Control the back behaviour of the fragment and back/next buttons of the scroller
	 */
	inner class BackPressCallback : OnBackPressedCallback(true) {
		/**
		 * Same instance as the fragment's scrollBinding; it is null before onViewCreated and after
		 * onDestroyView, and then the enabled callback still consumes the back press but does
		 * nothing.
		 */
		var scrollBinding: ScrollFlipperBinding? = null

		/**
		 * On the last page (progress == max) it posts Skip, above page 1 it steps back one page,
		 * and on page 1 it posts Reset; e.g. max 3 and progress 2 gives progress 1, with
		 * updateProgress run before showPrevious.
		 */
		override fun handleOnBackPressed() {
			val binding = scrollBinding ?: return

			binding.apply {
				when {
					progressBar.progress == progressBar.max -> viewModel().postAction(ConsentEvent.Skip)
					progressBar.progress > 1 -> {
						progressBar.progress = progressBar.progress - 1
						updateProgress()
						viewFlipper.showPrevious()
					}
					else -> viewModel().postAction(ConsentEvent.Reset)
				}
			}
		}

		/**
		 * Advances only while progress < max, so with max 3 and progress 3 nothing changes; here
		 * the flipper moves before updateProgress reads the new step.
		 */
		fun goForward() {
			scrollBinding?.apply {
				if (progressBar.progress < progressBar.max) {
					progressBar.progress = progressBar.progress + 1
					viewFlipper.showNext()
					updateProgress()
				}
			}
		}
	}

	@JvmField var scrollBinding: ScrollFlipperBinding? = null
	@JvmField var emailFormViews: LoginFormBinding2? = null
	@JvmField var registerBinding: RegisterFormBinding? = null
	@JvmField var profileBinding: ProfileFormBinding? = null

	/**
	 * Filled in onCreate from the "SIGNUP_SERVICE" argument; stays null when the argument is
	 * absent.
	 */
	@JvmField var signupService: AppService? = null
	/**
	 * Both values come from arguments in onCreate and are read only by routeToStartScreen.
	 */
	private var fastConnect: Boolean = false
	private var flowResult: String? = null

	/**
	 * Kept as fields so onDestroyView can remove the same watcher instances that onViewCreated
	 * added.
	 */
	private var passwordValidationWatcher: ButtonEnableWatcher? = null
	private var layoutValidator: ErrorClearingWatcher? = null
	private var emailValidator: PatternValidationWatcher? = null
	/**
	 * Registered in onAttach with the fragment as lifecycle owner, so the dispatcher drops it when
	 * the fragment is destroyed.
	 */
	@JvmField var backPressCallback = BackPressCallback()
	/**
	 * Picks a navigator route from the current step: with a registration page, 1 opens
	 * create-succeed, 2 create-account and 3 the homepage; without one, 1 opens personal infos and
	 * 2 the homepage. Any other step, a null binding or a null navigator does nothing. It runs
	 * from onResume, the account-state observer, back presses and goForward; requireActivity
	 * throws if the fragment is not attached.
	 */
	private fun updateProgress() {
		if (registerBinding != null) {
			when {
				scrollBinding?.progressBar?.progress == 1 -> {
					navigator()?.openCreateSucceed(requireActivity()) ?: return
				}
				scrollBinding?.progressBar?.progress == 2 -> {
					navigator()?.openCreateAccount(requireActivity()) ?: return
				}
				scrollBinding?.progressBar?.progress == 3 -> {
					navigator()?.openHomepage(requireActivity()) ?: return
				}
			}
		}else {
			when {
				scrollBinding?.progressBar?.progress == 1 -> {
					navigator()?.openPersonalInfos(requireActivity()) ?: return
				}
				scrollBinding?.progressBar?.progress == 2 -> {
					navigator()?.openHomepage(requireActivity()) ?: return
				}
			}
		}
	}

	/**
	 * Removes watchers only from the views reachable through the bindings, then nulls the bindings
	 * so no view is held after the view is destroyed.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		emailFormViews?.emailInput?.removeTextChangedListener(emailValidator)

		registerBinding?.apply {
			passwordInput.removeTextChangedListener(passwordValidationWatcher)
			emailInput.removeTextChangedListener(passwordValidationWatcher)

			passwordInput.removeTextChangedListener(layoutValidator)
			emailInput.removeTextChangedListener(layoutValidator)
		}

		scrollBinding = null
		emailFormViews = null
		registerBinding = null
		profileBinding = null
		// Clearing the callback's reference turns later back presses into no-ops until a new view
		// is created.
		backPressCallback.scrollBinding = null
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Saves the 0-based page index, or 0 when no view exists.
		val currentStepIndex = backPressCallback.scrollBinding?.viewFlipper?.displayedChild ?: 0
		outState.putInt(CURRENT_FORM_STEP_INDEX, currentStepIndex)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Required views go through missingView, which throws with the resource name; optional
		// lookups such as the logo may stay null.
		val viewFlipper = view.findViewById<ReversableViewFlipper>(R.id.createAccountFormStepper)
			?: missingView(view, R.id.createAccountFormStepper)
		val formContainer = view.findViewById<LinearLayout>(R.id.formContainer)
			?: missingView(view, R.id.formContainer)
		val pmcLogo = view.findViewById<ImageView>(R.id.pmcLogoIV)

		val scrollView = view.findViewById<ContentLoadingProgressBar>(R.id.progressStepper)
			?: missingView(view, R.id.progressStepper)
		// The root view must be a NestedScrollView or this cast throws.
		val sb = ScrollFlipperBinding(view as NestedScrollView, viewFlipper, formContainer, pmcLogo, scrollView)

		// Starting at 1 with max equal to the page count keeps progress = displayed index + 1;
		// e.g. three pages give steps 1 to 3.
		scrollView.progress = 1
		scrollView.max = viewFlipper.childCount
		// The callback gets the binding now, but the fragment's own field is set only after all
		// forms are built.
		backPressCallback.scrollBinding = sb

		// Every lookup below searches the form container, so the repeated ids in later sections
		// return the same views and the bindings share them.
		formContainer.apply {
			val confirmPasswordInputET = findViewById<TextInputEditText>(R.id.confirmPasswordInputET)
			val confirmPasswordInputTIL = findViewById<TextInputLayout>(R.id.confirmPasswordInputTIL)
			val createAccountBtn = findViewById<MaterialButton>(R.id.createAccountBtn)
			val emailInput = findViewById<TextInputEditText>(R.id.emailInputET)
				?: missingView(this, R.id.emailInputET)
			val emailInputLayout = findViewById<TextInputLayout>(R.id.emailInputTIL)
				?: missingView(this, R.id.emailInputTIL)
			val formFlow = findViewById<Flow>(R.id.flowForm)
			val formInfoText = findViewById<AppCompatTextView>(R.id.formInfoText)
			val formInfoTitle = findViewById<AppCompatTextView>(R.id.formInfoTitle)
			val goToNextStepBtn = findViewById<MaterialButton>(R.id.goToNextStepBtn)
			val passwordInput = findViewById<TextInputEditText>(R.id.passwordInputET)
			val passwordInputLayout = findViewById<TextInputLayout>(R.id.passwordInputTIL)
			val verticalMiddleGL = findViewById<Guideline>(R.id.verticalMiddleGL)

			val loginForm = LoginFormBinding2(
				formContainer,
				confirmPasswordInputET,
				confirmPasswordInputTIL,
				createAccountBtn,
				emailInput,
				emailInputLayout,
				formFlow,
				formInfoText,
				formInfoTitle,
				goToNextStepBtn,
				passwordInput,
				passwordInputLayout,
				formContainer,
				verticalMiddleGL
			)
			// The minimum password size is inserted into the rules text; the step is skipped when
			// the text view is absent.
			formInfoText?.text = context.getString(R.string.account_signup_password_rules_format, context.resources.getInteger(R.integer.pmc_password_minimum_size))
			// If the form has a create button and no registration page, email and both password
			// fields share one page. The button is enabled only when all three watchers pass.
			// Otherwise the email pattern alone gates the next-step button.
			if (createAccountBtn != null && viewFlipper.childCount <= 2) {
				// In this branch the email watcher gets no button; the button is driven by the
				// ButtonEnableWatcher built from all three matchers.
				emailValidator = PatternValidationWatcher(null, emailInput.text, PatternsCompat.EMAIL_ADDRESS)
				val passwordMatcher = PatternValidationWatcher(null, passwordInput?.text, PatternValidationWatcher.NON_BLANK_PATTERN)
				val passwordConfirmMatcher = PatternValidationWatcher(null, confirmPasswordInputET?.text, PatternValidationWatcher.NON_BLANK_PATTERN)

				// Adding rules to the register button
				passwordValidationWatcher = ButtonEnableWatcher(createAccountBtn, emailValidator!!, passwordMatcher, passwordConfirmMatcher)
				// The !! make both password layouts required here; a missing one throws a
				// NullPointerException.
				layoutValidator = ErrorClearingWatcher(emailInputLayout, passwordInputLayout!!, confirmPasswordInputTIL!!)

				// A TextView calls watchers in the order they were added, so each field's own
				// matcher runs before the shared button and error watchers.
				emailInput.addTextChangedListener(emailValidator)
				emailInput.addTextChangedListener(passwordValidationWatcher)
				emailInput.addTextChangedListener(layoutValidator)

				passwordInput?.addTextChangedListener(passwordMatcher)
				passwordInput?.addTextChangedListener(passwordValidationWatcher)
				passwordInput?.addTextChangedListener(layoutValidator)

				confirmPasswordInputET?.addTextChangedListener(passwordConfirmMatcher)
				confirmPasswordInputET?.addTextChangedListener(passwordValidationWatcher)
				confirmPasswordInputET?.addTextChangedListener(layoutValidator)

				createAccountBtn.setOnClickListener(ConfirmPasswordListener(loginForm, this@EmailSignupFragment))
			}else {
				// With a registration page, or with no create button, only the email pattern
				// controls the next-step button.
				emailValidator = PatternValidationWatcher(goToNextStepBtn, emailInput.text, PatternsCompat.EMAIL_ADDRESS)
				emailInput.addTextChangedListener(emailValidator)
			}
			// Attached in both branches whenever the next-step button exists.
			goToNextStepBtn?.setOnClickListener(SavePasswordClickListener(this@EmailSignupFragment, loginForm))
			emailFormViews = loginForm

			// The registration step only exists when the stepper has more than two pages
			if (viewFlipper.childCount > 2) {
				// The two branches above are exclusive on childCount, so only one set of password
				// watchers is ever attached to these shared views.
				val registerConfirmInput = findViewById<TextInputEditText>(R.id.confirmPasswordInputET)
					?: missingView(this, R.id.confirmPasswordInputET)
				val registerConfirmLayout = findViewById<TextInputLayout>(R.id.confirmPasswordInputTIL)
					?: missingView(this, R.id.confirmPasswordInputTIL)
				val registerBtn = findViewById<MaterialButton>(R.id.createAccountBtn)
					?: missingView(this, R.id.createAccountBtn)
				val passwordInfo = findViewById<AppCompatTextView>(R.id.passwordInfoTV)
					?: missingView(this, R.id.passwordInfoTV)
				val registerPasswordInput = findViewById<TextInputEditText>(R.id.passwordInputET)
					?: missingView(this, R.id.passwordInputET)
				val registerPasswordLayout = findViewById<TextInputLayout>(R.id.passwordInputTIL)
					?: missingView(this, R.id.passwordInputTIL)

				val registerForm = RegisterFormBinding(
					formContainer,
					registerConfirmInput,
					registerConfirmLayout,
					registerBtn,
					passwordInfo,
					registerPasswordInput,
					registerPasswordLayout,
					formContainer
				)
				val registerPasswordMatcher = PatternValidationWatcher(null, registerPasswordInput.text, PatternValidationWatcher.NON_BLANK_PATTERN)
				val registerConfirmMatcher = PatternValidationWatcher(null, registerConfirmInput.text, PatternValidationWatcher.NON_BLANK_PATTERN)

				// Here the register button depends on the two password fields only; the email is
				// not part of it.
				passwordValidationWatcher = ButtonEnableWatcher(registerBtn, registerPasswordMatcher, registerConfirmMatcher)
				layoutValidator = ErrorClearingWatcher(registerPasswordLayout, registerConfirmLayout)

				passwordInfo.text = context.getString(R.string.account_signup_password_rules_format, context.resources.getInteger(R.integer.pmc_password_minimum_size))

				registerPasswordInput.addTextChangedListener(registerPasswordMatcher)
				registerPasswordInput.addTextChangedListener(passwordValidationWatcher)
				registerPasswordInput.addTextChangedListener(layoutValidator)

				registerConfirmInput.addTextChangedListener(registerConfirmMatcher)
				registerConfirmInput.addTextChangedListener(passwordValidationWatcher)
				registerConfirmInput.addTextChangedListener(layoutValidator)

				// registerBinding becomes non-null only here, which switches updateProgress to its
				// three-step table.
				registerBtn.setOnClickListener(EmailConfirmListener(registerForm, this@EmailSignupFragment))
				registerBinding = registerForm
			}

			// The profile page views are required, except the flow, logo, texts and guideline,
			// which may be null.
			val dontSetUsernameBtn = findViewById<MaterialButton>(R.id.dontSetUsernameBtn)
				?: missingView(this, R.id.dontSetUsernameBtn)
			val profileFlow = findViewById<Flow>(R.id.flowForm)
			val formInfoLogo = findViewById<ImageView>(R.id.formInfoLogo)
			val profileInfoText = findViewById<AppCompatTextView>(R.id.formInfoText)
			val profileInfoTitle = findViewById<AppCompatTextView>(R.id.formInfoTitle)
			val setUserNameBtn = findViewById<MaterialButton>(R.id.setUserNameBtn)
				?: missingView(this, R.id.setUserNameBtn)
			val userFirstNameInput = findViewById<TextInputEditText>(R.id.userFirstNameET)
				?: missingView(this, R.id.userFirstNameET)
			val userFirstNameLayout = findViewById<TextInputLayout>(R.id.userFirstNameTIL)
				?: missingView(this, R.id.userFirstNameTIL)
			val profileGuideline = findViewById<Guideline>(R.id.verticalMiddleGL)

			val profileForm = ProfileFormBinding(
				formContainer,
				dontSetUsernameBtn,
				profileFlow,
				formInfoLogo,
				profileInfoText,
				profileInfoTitle,
				setUserNameBtn,
				userFirstNameInput,
				userFirstNameLayout,
				profileGuideline
			)
			setUserNameBtn.setOnClickListener(SaveEmailClickListener(this@EmailSignupFragment, profileForm))
			dontSetUsernameBtn.setOnClickListener(CancelClickListener(this@EmailSignupFragment))
			profileBinding = profileForm
		}

		// Set last, after all forms are bound, so code reading this field sees a fully built form.
		scrollBinding = sb
		// Each account-state change re-runs the step routing.
		viewModel().accountState.observe(viewLifecycleOwner) { updateProgress() }
		// Each step's answer (email check, account creation, name update) moves the flow on.
		viewModel().events.observe(viewLifecycleOwner, EmailCheckObserver(this))
	}

	/**
	 * Runs after onViewCreated, so the callback's binding exists; e.g. a saved index 1 gives
	 * progress 2 and shows page 1, and a missing key reads as 0, page 1.
	 */
	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		savedInstanceState?.let {
			val scrollBundle = it.getInt(CURRENT_FORM_STEP_INDEX)
			backPressCallback.scrollBinding?.apply {
				progressBar.progress = scrollBundle + 1
				viewFlipper.displayedChild = scrollBundle
			}
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		val activity = requireActivity()
		activity.onBackPressedDispatcher.addCallback(this, backPressCallback)
	}
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		signupService = arguments?.getParcelable("SIGNUP_SERVICE")
		fastConnect = arguments?.getBoolean("FAST_CONNECT") ?: false
		flowResult = arguments?.getString("FLOW_RESULT")
	}

	/**
	 * Re-runs the routing for the current step each time the fragment resumes.
	 */
	override fun onResume() {
		super.onResume()
		updateProgress()
	}
	private fun handleContinue() {
		updateProgress()
	}
	/**
	 * A non-null, non-empty flowResult posts Stop; otherwise fastConnect true posts Start, and
	 * false posts Skip.
	 */
	fun routeToStartScreen() {
		viewModel().postAction(
			when {
				// A non-empty flowResult wins over fastConnect.
				!flowResult.isNullOrEmpty() -> ConsentEvent.Stop
				fastConnect -> ConsentEvent.Start
				else -> ConsentEvent.Skip
			}
		)
	}

	/**
	 * Returning Nothing lets each elvis lookup above yield a non-null view type.
	 */
	private fun missingView(root: View, id: Int): Nothing =
		throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

	companion object {
		private const val CURRENT_FORM_STEP_INDEX = "CURRENT_FORM_STEP_INDEX"
		const val DEFAULT_STEP_INDEX = 0
	}
}
