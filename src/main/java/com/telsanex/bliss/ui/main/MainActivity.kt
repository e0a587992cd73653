package com.telsanex.bliss.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.coroutineScope
import androidx.navigation.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.telsanex.bliss.base_app.components.BlissLifeCycleObserver
import com.telsanex.bliss.ui.settings.SettingsActivity
import com.telsanex.common.core.playservices.InAppUpdateHelper
import com.telsanex.elisa.R
import app.bootstrap.logPurchaseConfirmed
import app.bootstrap.showErrorSnackbar
import app.ui.activity.BaseActivity
import app.billing.BillingRightsBase
import app.billing.MessageView
import app.billing.PurchaseTokenReceiver
import app.db.model.IssueRepository
import app.prefs.session.SessionPreferences
import app.di.AppSettings
import app.issue.AnalyticsTracker
import app.ui.main.MainViewModel
import app.ui.main.NavigationListener
import app.ui.main.UpdateClickListener
import app.ui.binding.HomeNavigationBinding
import app.feedback.PromoResultFragment
import app.issue.IssueHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class MainActivity : BaseActivity<HomeNavigationBinding>(), MessageView, PurchaseTokenReceiver {

    // Lazy injects
    private val configRepository: IssueRepository by inject()
    private val preferences: SessionPreferences by inject()
    private val navigationHelper: BillingRightsBase by inject()
    private val analyticsTracker: AnalyticsTracker by inject()

    override fun setPurchaseToken(sourceKey: String) {
        logPurchaseConfirmed(this, sourceKey)
        navigationHelper.consumePurchase(this, sourceKey)
        analyticsTracker.trackScreen(this, sourceKey, forceTrack = true)
    }

    //region Promo signup
    private fun showPromoSheet(qr: String?, code: String?): PromoResultFragment {
        val fragment = PromoResultFragment()
        // Exactly one of these is non-null when called from handleIntent; both may be null from
        // onActivityResult.
        fragment.arguments = bundleOf("id_qr" to qr, "id_code" to code)
        fragment.show(this@MainActivity.supportFragmentManager, fragment.tag)
        return fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Uses whatever QR id or code the last promo intent stored; either may be null. Nothing is
        // shown if the user is still logged out.
        if (requestCode == RC_REQUEST_LOGIN_PROMO_SIGNUP) {
            // back from the login flow: show the promo sheet once the user is logged in
            if (navigationHelper.isLoggedIn()) {
                showPromoSheet(qr = pendingPromoQrId, code = pendingPromoCode)
            }
        }
    }

    private var pendingPromoQrId: String? = null
    private var pendingPromoCode: String? = null

    //endregion
    // Bottom navigation view
    override fun onBackPressed() {
        val navigationController = findNavController(R.id.nav_host_fragment)
        val currentDestination = navigationController.currentDestination
        // On the home tab, back closes the activity. On any other tab, it switches to home instead
        // of popping the back stack.
        if (currentDestination != null && currentDestination.id == R.id.navigation_home) {
            finish()
        } else {
            binding.bottomNavigation.setSelectedItemId(R.id.navigation_home)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val currentItemId = findNavController(R.id.nav_host_fragment).currentDestination?.id
        // Falls back to home when there is no current destination, so the key is always written
        // for onRestoreInstanceState.
        outState.putInt(NAV_ID, currentItemId ?: R.id.navigation_home)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The key is always present because onSaveInstanceState writes it unconditionally.
        findNavController(R.id.nav_host_fragment).navigate(savedInstanceState.getInt(NAV_ID))
    }

    /**
     * Activity creation.
     * - [1] - Initialize activity elements, view listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BlissLifeCycleObserver().register(this)
        // When no rights rows are stored, the saved rights signature is removed as well.
        if (configRepository.localDataSource.database.rightQueries.countRights().executeAsOne() <= 0) {
            Timber.e("force clean rights hack")
            preferences.getPreferences().edit().remove("key_pref_rights_signature").apply()
        }

        //[1.1]
        val navigationController = findNavController(R.id.nav_host_fragment)
        binding.bottomNavigation.setOnNavigationItemSelectedListener(NavigationListener(navigationController, this))

        //[1.2]
        val screenName = getString(R.string.analytics_key_screen_home)
        analyticsTracker.setScreenName(this, screenName)
        analyticsTracker.trackScreen(this, getString(R.string.analytics_key_screen_home))

        // In app update
        // [1] Init the InAppUpdateHelper instance
        InAppUpdateHelper.apply {
            context = this@MainActivity.applicationContext
            // Held weakly so the helper object does not keep this activity alive after it is
            // destroyed.
            activityRef = WeakReference(this@MainActivity)
            // inAppUpdateListener is declared further down but is initialised at construction, so
            // it is already set here.
            updateListener = inAppUpdateListener
            // 259200000 ms is 3 days (3 × 24 × 3600 × 1000), the minimum interval set between
            // update checks.
            updatePeriodMillis = 259200000L
            updateType = 4
            requestCode = 1458
            loggingEnabled = true
        }
        // [2] Add lifecycle observer for InAppUpdateHelper and its callbacks
        lifecycle.addObserver(InAppUpdateHelper)
        // [3] Additional tasks can be run after the initialization
        lifecycle.coroutineScope.launchWhenCreated {
            InAppUpdateHelper.checkForUpdate()
        }

        handleIntent(intent)

        val settings: AppSettings by inject()
        settings.onActivityCreated(this)
    }

    /**
     * Handle intents delivered to the already running activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replace the stored intent so that onResume checks the deeplink extra of the newest
        // intent, not the launching one.
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * Handle Scheme url, PMC Scheme.
     */
    private fun handleIntent(intent: Intent?) {
        // handle PMC Scheme
        val whichFragment = intent?.extras?.getInt(ARG_TARGET)
        // A missing target extra (or missing extras) and INTENT_ID_HOME both fall to the else
        // branch, since getInt returns 0 when the key is absent. So navId is never null.
        val navId: Int? = when (whichFragment) {
            INTENT_ID_LIBRARY -> R.id.navigation_library
            // The tab's item; its listener shows the signed-out screen while nobody is logged in.
            INTENT_ID_PROFILE -> R.id.navigation_profile
            else -> R.id.navigation_home
        }
        navId?.let {
            // Assigning selectedItemId fires the item-selected listener, so it is only assigned
            // when the tab actually changes.
            if (binding.bottomNavigation.selectedItemId != it)
                binding.bottomNavigation.selectedItemId = it
        }

        // The purchase link: the purchase starts through the user flow, once per intent.
        if (intent?.getBooleanExtra(ARG_WITH_PURCHASE, false) == true) {
            intent.removeExtra(ARG_WITH_PURCHASE)
            analyticsTracker.logEvent(this, "purchase")
        }

        intent?.getStringExtra(ARG_URI_DEEPLINK)?.let {
            Uri.parse(it).run {
                // The intent is optional: a link no account screen takes opens nothing more.
                navigationHelper.createIntentForUri(this@MainActivity, this)?.let { startActivity(it) }
            }
        }

        // Read once before the promo blocks, because each block removes ARG_PROMO_SOURCE. If both
        // a QR id and a code are present, the second block still gets the source from here.
        val promoSource: String = intent?.getStringExtra(ARG_PROMO_SOURCE).orEmpty()
        intent?.getStringExtra(ARG_PROMO_ID_QR)?.let {
            // store the promo qr code to retrieve it in onActivityResult
            pendingPromoQrId = it
            // if the user is already logged in, show the promo sheet.
            if (navigationHelper.isLoggedIn()) {
                showPromoSheet(qr = it, code = null)
            } else { // else, launch the purchase process
                // The result comes back to onActivityResult under RC_REQUEST_LOGIN_PROMO_SIGNUP,
                // which then reads the pending values.
                navigationHelper.purchaseProduct(this, promoSource, it, RC_REQUEST_LOGIN_PROMO_SIGNUP)
            }
            // remove the intent extra to avoid re-triggering the promo flow on activity recreation
            intent.removeExtra(ARG_PROMO_ID_QR)
            intent.removeExtra(ARG_PROMO_SOURCE)
        }

        intent?.getStringExtra(ARG_PROMO_ID_CODE)?.let {
            // store the promo code to retrieve it in onActivityResult
            pendingPromoCode = it
            // if the user is already logged in, show the promo sheet.
            if (navigationHelper.isLoggedIn()) {
                showPromoSheet(qr = null, code = it)
            } else { // else, launch the purchase process
                navigationHelper.purchaseProduct(this, promoSource, it, RC_REQUEST_LOGIN_PROMO_SIGNUP)
            }
            // remove the intent extra to avoid re-triggering the promo flow on activity recreation
            intent.removeExtra(ARG_PROMO_ID_CODE)
            intent.removeExtra(ARG_PROMO_SOURCE)
        }
    }

    /**
     * Overwrite onResume().
     * - [1] - Refresh rights.
     * - [2] - Refresh interface.
     */
    override fun onResume() {
        super.onResume()

        // Rights are refreshed on every resume unless the current intent carries a non-empty
        // deeplink.
        if (intent?.getStringExtra(ARG_URI_DEEPLINK).isNullOrEmpty()) {
            Timber.d("resume without pmc deeplink -> refresh rights now")
            navigationHelper.refreshRights()
        } else {
            Timber.d("resume with pmc deeplink -> do not refresh rights for now")
            // Skipped only once, so a recreated activity neither reopens the link nor keeps skipping.
            intent?.removeExtra(ARG_URI_DEEPLINK)
        }

        // With no stored check time this defaults to now, which falls outside both windows below,
        // so no snackbar is shown.
        val lastCheck = preferences.getPreferences().getLong(
            "key_rights_last_check",
            System.currentTimeMillis()
        )

        val warningMs =
            System.currentTimeMillis() - TimeUnit.DAYS.toMillis(15)
        val errorMs =
            System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30)
        // Both bounds are inclusive: a last check between 15 and 30 days old (e.g. 20 days) only
        // warns. Anything older than 30 days clears downloaded issues and shows the error.
        if (lastCheck in errorMs..warningMs) {
            makeSnackbarGlobal(R.string.rights_check_warning, R.id.nav_view).show()
        } else if (lastCheck < errorMs) {
            val issueHelper: IssueHelper by inject()

            // The clear only runs when at least one issue is stored.
            if (configRepository.localDataSource.database.issueQueries.countIssues().executeAsOne() > 0) {
                issueHelper.clearAllIssues()
            }
            makeSnackbarGlobal(R.string.rights_check_error, R.id.nav_view).show()
        }

        /**
         *  rafraichi le nombre de credits du user
         */
        mainViewModel.registerCredits()
    }

    companion object {

        private const val NAV_ID = "itemId"

        /**
         * build an intent for our mainActivity with extras
         * @param context context from wich the intent is launched
         * @param target int : navigation target
         * @param incentive boolean : should auto launch purchase
         * @param deeplinkUri String deeplink uri to open
         * @param promoIdQr String promo id for promo sign up (id_qr param)
         * @param promoIdCode String promo code name for promo sign up (id_code param)
         * @param promoSource String promo source for promo sign up
         */
        @JvmOverloads
        fun buildIntent(
            context: Context,
            target: Int,
            incentive: Boolean? = null,
            deeplinkUri: String? = null,
            promoIdQr: String? = null,
            promoIdCode: String? = null,
            promoSource: String? = null,
        ): Intent {
            // Null values are still put. getStringExtra then returns null, which handleIntent
            // treats the same as an absent extra.
            return Intent(context, MainActivity::class.java)
                .putExtra(ARG_TARGET, target)
                .putExtra(ARG_WITH_PURCHASE, incentive)
                .putExtra(ARG_URI_DEEPLINK, deeplinkUri)
                .putExtra(ARG_PROMO_SOURCE, promoSource)
                .putExtra(ARG_PROMO_ID_QR, promoIdQr)
                .putExtra(ARG_PROMO_ID_CODE, promoIdCode)
        }

        fun buildPromoIntent(
            context: Context,
            id: String,
            promoSource: String?
        ): Intent {
            return buildIntent(
                context = context,
                target = INTENT_ID_HOME,
                promoIdQr = id,
                promoSource = promoSource
            )
        }

        /**
         * Build an intent for the home screen with the purchase incentive flag.
         */
        fun buildIntentWithPurchase(context: Context, incentive: Boolean? = null, uriDeeplink: String? = null) = buildIntent(
            context = context,
            target = INTENT_ID_HOME,
            incentive = incentive,
            deeplinkUri = uriDeeplink
        )
    }

    /**
     * Show snackbar global with context.
     * @param resId text
     */
    override fun showMessage(resId: String) {
        showErrorSnackbar(this, resId)
    }

    /**
     * Get component id.
     */
    override fun getPaddingViewId() = R.id.toolbar

    /**
     * Get component id.
     */
    override fun getToolbarId() = R.id.toolbar

    override fun getView(): View = binding.container

    /**
     * Create an little in app update snackbar that will suggest
     * to restart the application to load the latest version.
     */
    private val inAppUpdateListener = object : InAppUpdateHelper.UpdateListener {
        // Every available update is accepted; no filtering on the update info.
        override fun shouldUpdate(appUpdateInfo: AppUpdateInfo): Boolean {
            return true
        }

        override fun onUpdateDownloaded(updateManager: AppUpdateManager) {
            val text = Snackbar.make(binding.container, R.string.in_app_update_downloaded,
                Snackbar.LENGTH_INDEFINITE)
            text.setAction(R.string.in_app_update_action_restart, UpdateClickListener(updateManager))
            text.show()
        }
    }

    override fun createBinding(): HomeNavigationBinding {
        return HomeNavigationBinding.inflate(layoutInflater)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            startActivity(Intent(this@MainActivity, SettingsActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Lazy ViewModels injection
     */
    private val mainViewModel: MainViewModel by viewModel()
}

// Default config
private const val INTENT_ID_HOME = 0
private const val INTENT_ID_LIBRARY = 1
private const val INTENT_ID_PROFILE = 2
private const val ARG_TARGET = "target"
private const val ARG_WITH_PURCHASE = "with_purchase"
private const val ARG_URI_DEEPLINK = "uri_deeplink"
private const val ARG_PROMO_ID_QR = "promo_id_qr"
private const val ARG_PROMO_ID_CODE = "promo_id_code"
private const val ARG_PROMO_SOURCE = "promo_source"

/**
 * Must stay distinct from other request codes handled by this activity, since onActivityResult
 * matches on it.
 */
private const val RC_REQUEST_LOGIN_PROMO_SIGNUP = 43
