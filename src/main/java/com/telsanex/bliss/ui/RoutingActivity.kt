/*
 * Acts as an entry activity that turns an incoming intent into a single launch of another screen
 * and then closes itself. It first hands client setup to the billing helper. If the intent carries
 * a URI with the app's deeplink scheme, it picks a target by the URI host and uses the last path
 * segment as an id. A deeplinked launch refreshes rights. Otherwise it falls back to onboarding or
 * the main screen. The intent's data is cleared before launching so that the deeplink is consumed.
 */
package com.telsanex.bliss.ui

import android.content.Intent
import android.os.Bundle
import app.billing.BillingRightsBase
import app.billing.InitClientRunnable
import app.issue.RemoteConfigHelper
import app.prefs.session.SessionPreferences
import com.telsanex.bliss.ui.brand.BrandActivity
import com.telsanex.bliss.ui.category.CategoryActivity
import com.telsanex.bliss.ui.magazine.MagazineActivity
import com.telsanex.bliss.ui.main.MainActivity
import com.telsanex.bliss.ui.main.onboarding.OnboardingActivity
import com.telsanex.bliss.ui.reader.ReaderActivity
import com.telsanex.elisa.R
import androidx.appcompat.app.AppCompatActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.io.Serializable

class RoutingActivity : AppCompatActivity(), KoinComponent {

    /**
     * Injected lazily by Koin; it supplies the billing helper, user info, rights refresh and
     * purchase intent used below.
     */
    val appComponent: BillingRightsBase by inject()

    @Suppress("ComplexMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.d("Routing : ${intent.extras} / ${intent.data} / $intent")
        val helper = appComponent.inAppHelper
        // Schedules client setup through the helper before any routing decision is made.
        helper.runWhenReady(InitClientRunnable(helper))

        // Stays null when there is no data or the scheme differs, and null selects the default
        // path below.
        var newIntent: Intent? = null

        // Handle deeplink
        val data = intent.data
        if (data != null) {
            if (data.scheme == getString(R.string.deeplink_scheme)) {
                // For a URI with host category and path /42, param1 is "42". With no path segment,
                // param1 is null and the id extras become an empty string.
                val param1 = data.lastPathSegment
                // Hosts not listed fall through to MainActivity with the whole URI passed as
                // uriDeeplink.
                when (data.host) {
                    "home" -> {
                        newIntent = MainActivity.buildIntentWithPurchase(this)
                    }
                    "library" -> {
                        // Uses target 1 here and 2 for profile, and puts each remaining extra as
                        // an explicit null.
                        newIntent = Intent(this@RoutingActivity, MainActivity::class.java)
                                .putExtra("target", 1)
                                .putExtra("with_purchase", null as Serializable?)
                                .putExtra("uri_deeplink", null as String?)
                                .putExtra("promo_source", null as String?)
                                .putExtra("promo_id_qr", null as String?)
                                .putExtra("promo_id_code", null as String?)
                    }
                    "profile" -> {
                        newIntent = Intent(this@RoutingActivity, MainActivity::class.java)
                                .putExtra("target", 2)
                                .putExtra("with_purchase", null as Serializable?)
                                .putExtra("uri_deeplink", null as String?)
                                .putExtra("promo_source", null as String?)
                                .putExtra("promo_id_qr", null as String?)
                                .putExtra("promo_id_code", null as String?)
                    }
                    "category" -> {
                        newIntent = Intent(this@RoutingActivity, CategoryActivity::class.java)
                                .putExtra("id_category", param1 ?: "")
                    }
                    "brand" -> {
                        newIntent =
                                Intent(this@RoutingActivity, BrandActivity::class.java).putExtra(
                                        "id_brand",
                                        param1 ?: ""
                                )
                    }
                    "qr" -> {
                        newIntent = MainActivity.buildPromoIntent(this, param1 ?: "", getString(R.string.account_signup_interface_qr_link))
                    }
                    "purchase" -> {
                        newIntent = MainActivity.buildIntentWithPurchase(this, true)
                    }
                    "magazine", "issue" -> {
                        newIntent =
                                Intent(this@RoutingActivity, MagazineActivity::class.java).putExtra(
                                        "id",
                                        param1 ?: ""
                                )
                    }
                    "account" -> {
                        newIntent = appComponent.createPurchaseIntent(this)
                    }
                    "issue-reader", "magazine-reader" -> {
                        newIntent =
                                Intent(this@RoutingActivity, ReaderActivity::class.java).putExtra(
                                        "id",
                                        param1 ?: ""
                                ).putExtra("articleId", null as String?)
                    }
                    else -> newIntent = MainActivity.buildIntentWithPurchase(
                            this,
                            uriDeeplink = data.toString()
                    )
                }

                // Start the target on a cleared task
                newIntent?.apply {
                    // NEW_TASK together with CLEAR_TASK makes the target the root of a fresh task,
                    // so Back does not return into the previous stack; these flags are set only on
                    // deeplinked launches.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            }
        }

        // Consume the deeplink
        intent.data = null
        // Rights are refreshed only on a deeplinked launch, and the default launch skips it.
        if (newIntent != null) {
            appComponent.refreshRights()
        } else {
            // Handle default opening if no deeplinks
            val remoteConfigHelper: RemoteConfigHelper by inject()
            val sessionPreferences: SessionPreferences by inject()
            newIntent = when {
                // Onboarding opens only when the remote flag is on, no user id is set and the
                // onboarding preference is not false; a missing preference counts as true.
                remoteConfigHelper.isEnabled(remoteConfigHelper.getKey("ONBOARDING"))
                        && appComponent.userInfo.userId.isNullOrBlank()
                        && sessionPreferences.sharedPreferences.getBoolean("key_pref_onboarding", true) -> {
                    Intent(this, OnboardingActivity::class.java).also {
                        startActivity(it)
                        finish()
                        // Returns from onCreate so that the startActivity and finish below do not
                        // run a second time.
                        return
                    }
                }
                else -> Intent(this@RoutingActivity, MainActivity::class.java)
            }
        }

        // Launch the target activity
        startActivity(newIntent)
        // Removes the router so that it does not stay behind the target.
        finish()
    }
}
