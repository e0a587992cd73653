/*
 * Builds a form controller from an email field, a send button and a password-login button, passing
 * it the lifecycle owner, activity, navigator, view model, and the title and email taken from
 * arguments. The first back press posts Retry when the "comeFromSignup" argument is true,
 * otherwise Opened, then disables the callback. The controller is made per view, released in
 * onDestroyView and asked in onResume to open the magic-link login.
 */
package app.login

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.telsanex.elisa.R
import app.account.state.ConsentEvent

class MagicLinkFragment : LegalFragment(R.layout.pmc_magic_link_form_vertical) {

	private var presenter: EmailFormController? = null

	/**
	 * Disabling itself after one press means only the first back press posts an event; later
	 * presses go to other handlers.
	 */
	private val backPressCallback =
		object : OnBackPressedCallback(true) { // default to enabled
			override fun handleOnBackPressed() {
				viewModel().postAction(
					if (arguments?.getBoolean("comeFromSignup") == true) ConsentEvent.Retry else ConsentEvent.Opened
				)
				isEnabled = false
			}
		}

	override fun onResume() {
		super.onResume()

		// Nothing happens when no view has been created yet, because presenter is still null.
		presenter?.let {
			it.navigator?.openMagicLinkLogin(it.activity)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Every lookup is optional and may return null; only five of these views are passed to the
		// controller.
		val connectWithPasswordBtn = view.findViewById<MaterialButton>(R.id.connectWithPasswordBtn)
		val connectWithPasswordDivider = view.findViewById<Flow>(R.id.connectWithPasswordDivider)
		val emailInputET = view.findViewById<TextInputEditText>(R.id.emailInputET)
		val emailInputTIL = view.findViewById<TextInputLayout>(R.id.emailInputTIL)
		val endDiv = view.findViewById<View>(R.id.endDiv)
		val formBottomBarrier = view.findViewById<Barrier>(R.id.formBottomBarrier)
		val magicLinkIconIV = view.findViewById<ImageView>(R.id.magicLinkIconIV)
		val pmcLogoIV = view.findViewById<ImageView>(R.id.pmcLogoIV)
		val sendMagicLinkBtn = view.findViewById<MaterialButton>(R.id.sendMagicLinkBtn)
		val startDiv = view.findViewById<View>(R.id.startDiv)
		val text = view.findViewById<AppCompatTextView>(com.batch.android.R.id.text)
		val textDiv = view.findViewById<AppCompatTextView>(R.id.textDiv)
		val title = view.findViewById<AppCompatTextView>(com.batch.android.R.id.title)
		val verticalMiddleGL = view.findViewById<Guideline>(R.id.verticalMiddleGL)

		val formViews = EmailFormController.FormViews(title, emailInputET, emailInputTIL, sendMagicLinkBtn, connectWithPasswordBtn)

		// A new controller replaces the old one each time a view is created.
		presenter = EmailFormController(
			viewLifecycleOwner,
			formViews,
			null,
			requireActivity(),
			navigator(),
			viewModel(),
			arguments?.getString("Title"),
			arguments?.getCharSequence("email"),
		)
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Registered without a lifecycle owner, so it stays with the dispatcher until remove() in
		// onDetach.
		requireActivity().onBackPressedDispatcher.addCallback(backPressCallback)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		presenter?.release()
	}

	override fun onDetach() {
		super.onDetach()
		backPressCallback.remove()
	}
}
