package tv.zenbetix.adsmanager.cmp

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.cmp.consent.ConsentConfig
import app.cmp.consent.displayConsentCoroutine
import app.di.SectionNavigator
import app.ui.activity.BaseActivity
import kotlinx.coroutines.launch

/**
 * The CMP entry points: the settings entry opens the privacy manager; the check run after an
 * activity's start shows the consent screen when the consent library (or the custom display
 * rules) asks for it.
 */
class ConsentHelper(private val config: ConsentConfig) : SectionNavigator {
    override fun attachFragment(target: FragmentActivity, i: Int) {
        config.showConsent(target, i)
    }

    override fun bindView(baseActivity: BaseActivity<*>, i: Int) {
        baseActivity.lifecycleScope.launch {
            config.displayConsentCoroutine(baseActivity, i) {}
        }
    }
}
