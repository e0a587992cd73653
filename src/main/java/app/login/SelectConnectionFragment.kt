/*
 * Shows the entry screen with two buttons, one routed through SecondaryNavigateClickListener and
 * one through NavigateClickListener, both built with this fragment. Five views are required, and a
 * missing one throws NullPointerException naming its resource ID; the container and form logo may
 * be absent. Optional arguments replace the two text views' contents and the illustration, and the
 * navigator is called on each resume.
 */
package app.login

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.telsanex.elisa.R
import app.contact.AppUtils
import app.ui.binding2.ButtonPanelBinding

/**
 * Display the selection page
 */
class SelectConnectionFragment : BaseAuthFragment(R.layout.pmc_select_connection_fragment) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    @JvmField var binding: ButtonPanelBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form: LinearLayout? = view.findViewById(R.id.form)
        val formLogo: ImageView? = view.findViewById(R.id.formLogoIV)
        val goToCreateAccount: MaterialButton = view.findViewById<MaterialButton>(R.id.goToCreateAccountBtn)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.goToCreateAccountBtn))
        val goToLogin: MaterialButton = view.findViewById<MaterialButton>(R.id.goToLoginBtn)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.goToLoginBtn))
        val homelogoIV: ImageView = view.findViewById<ImageView>(R.id.homeLogoIV)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.homeLogoIV))
        val subtitle: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.subtitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.subtitle))
        val title: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        val binding = ButtonPanelBinding(
            view,
            form,
            formLogo,
            goToCreateAccount,
            goToLogin,
            homelogoIV,
            subtitle,
            title,
        )
        goToLogin.setOnClickListener(SecondaryNavigateClickListener(this))
        goToCreateAccount.setOnClickListener(NavigateClickListener(this))
        this.binding = binding
        // Each key is applied only when present, so an absent key leaves the layout's own text or
        // image in place.
        arguments?.let { args ->
            // customize form
            if (args.containsKey("WELCOME_TITLE")) {
                // will keep formatting
                binding.subtitleText.text = args.getCharSequence("WELCOME_TITLE")
            }
            if (args.containsKey("WELCOME_SUBTITLE")) {
                // will keep formatting
                binding.titleText.text = args.getCharSequence("WELCOME_SUBTITLE")
            }
            if (args.containsKey("WELCOME_ILLUSTRATION")) {
                // A stored 0, which getInt also returns when the value has another type, hides the
                // icon instead of setting an image; for example 0 goes to AppUtils.hide, while any
                // other resource ID goes to setImageResource. The elvis branch is reached only
                // from 0, since the let block yields Unit, which is never null.
                args.getInt("WELCOME_ILLUSTRATION")
                    .takeIf { it != 0 }
                    ?.let { binding.icon.setImageResource(it) }
                    ?: AppUtils.hide(binding.icon)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume with the host activity; nothing happens when navigator is null.
        navigator?.openHomepage(requireActivity())
    }
}
