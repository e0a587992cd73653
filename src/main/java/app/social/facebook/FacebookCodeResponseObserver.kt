/*
 * Reacts to a device-code response by swapping the progress view for the code panel and filling in
 * the verification address and user code. It then observes the view model's login status and
 * starts the periodic status check.
 */
package app.social.facebook

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import com.torvito.android.R
import com.torvito.android.api.pojo.reponse.FacebookCodeResponse
import com.torvito.android.ui.social.FacebookCodeTvActivity
import app.contact.hide
import app.contact.show

// Shows the device code once it arrives and starts polling for the login result.
class FacebookCodeResponseObserver(
        val progressView: View,
        val contentCodeView: ViewGroup,
        val codeText: TextView,
        val activity: FacebookCodeTvActivity,
        val descriptionText: TextView
) : Observer<FacebookCodeResponse> {
    override fun onChanged(facebookCodeResponse: FacebookCodeResponse?) {
        // Null emissions are ignored, so the progress view stays visible.
        if (facebookCodeResponse != null) {
            val parent = progressView.parent as ViewGroup
            TransitionManager.beginDelayedTransition(parent, null)
            progressView.hide()
            contentCodeView.show()
            codeText.text = activity.getString(R.string.code_text, facebookCodeResponse.verificationUri.removePrefix("https://www."))
            descriptionText.text = facebookCodeResponse.userCode

            val loginStatusObserver = LoginStatusObserver(activity)
            activity.viewModel.loginStatus.observe(activity, loginStatusObserver)
            // The interval is in seconds, so 5 waits 5000 ms before the first check.
            activity.viewModel.launchAutoCheck(facebookCodeResponse.code, facebookCodeResponse.interval)
        }
    }
}
