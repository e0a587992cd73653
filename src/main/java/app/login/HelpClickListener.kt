package app.login

import android.view.View
import com.telsanex.elisa.R

/** The Prismashop sign-in's help button: opens the help page. */
class HelpClickListener(private val fragment: LegalFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.openLink(view.context, view.context.getString(R.string.pmc_pms_help_url))
    }
}
