/*
 * Hosts the settings screen: the activity sets the toolbar title and reports a screen view on each
 * resume, while the nested PrefsFragment loads the preference XML and acts on clicks. Click
 * handling is a single dispatch by preference key, covering toggles, in-app navigation, external
 * intents, analytics events and two debug actions. Every Koin dependency sits behind lazy, so it
 * is resolved on first use only. Web links go through openCustomTab, which asks the companion
 * object for a browser that supports Custom Tabs and keeps the answer in a shared static field.
 * When no such browser exists, it falls back to a plain view intent.
 */
package com.telsanex.bliss.ui.settings

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.bootstrap.applyCardOutline
import app.billing.BillingRightsBase
import app.issue.RemoteConfigHelper
import app.ui.binding.FramePagerBinding as ActivitySettingsBinding
import app.di.ContactNavigator
import app.di.IntentFactory
import app.di.SectionNavigator
import app.prefs.session.SessionPreferences
import app.promo.PromoOptionsFragment
import app.ui.base2.ScreenTracker
import app.ui.base2.ScreenView
import androidx.viewbinding.ViewBinding
import app.ui.activity.BaseActivity
import app.core.utils.getPackageVersionCode
import app.core.utils.getPackageVersionName
import com.telsanex.bliss.ui.main.onboarding.OnboardingActivity
import com.telsanex.elisa.R
import org.koin.android.ext.android.getKoin
import java.util.ArrayList

/**
 * getToolbarId and getPaddingViewId hand resource ids to BaseActivity; createBinding inflates
 * FramePagerBinding under the alias ActivitySettingsBinding.
 */
class SettingsActivity : BaseActivity<ViewBinding>() {

    /**
     * View
     */

    override fun createBinding() = ActivitySettingsBinding.inflate(layoutInflater)
    override fun getToolbarId() = R.id.toolbarWrapper
    override fun getPaddingViewId() = R.id.container

    /**
     * Analytics
     */

    private val screenTracker = lazy { ScreenView("settings", this@SettingsActivity) }

    /**
     * Actions
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast below is needed because the base class is typed with plain ViewBinding; it
        // matches the type createBinding inflates.
        super.onCreate(savedInstanceState)

        (binding as ActivitySettingsBinding).toolbarWrapper.secondaryToolbar.title = getString(R.string.settings_title)
    }

    override fun onResume() {
        super.onResume()
        // screenTracker is lazy, so the ScreenView is built on the first resume and the same
        // instance is reported on every later resume.
        tracker.trackScreen(screenTracker.value)
    }

    /**
     * Receives the broadcast fired by the share chooser's PendingIntent after a target is picked.
     * It passes the chosen component, then each extra's value, to d0.a.a.c.a as strings, so the
     * chosen component appears twice.
     */
    class ShareResultReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                d0.a.a.c.a(" - ${intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)}")
                intent.extras?.keySet()?.forEach { key ->
                    d0.a.a.c.a(" - ${intent.extras?.get(key)}")
                }
            } else {
                d0.a.a.c.a("Intent null")
            }
        }
    }

    /**
     * Preference screen whose click handling lives in onPreferenceTreeClick; its browser lookup is
     * shared with every instance through the companion object.
     */
    class PrefsFragment : PreferenceFragmentCompat() {

        /**
         * Each Koin lookup is wrapped in lazy so the dependency is resolved on first use, not when
         * the fragment is created.
         */
        private val analyticsTracker = lazy {
            getKoin().get<ScreenTracker>()
        }

        private fun getAnalyticsTracker(): ScreenTracker {
            return analyticsTracker.value
        }

        private val supportIntentProvider = lazy {
            getKoin().get<IntentFactory>()
        }

        private val pushManager = lazy {
            getKoin().get<ContactNavigator>()
        }

        private val preferencesProvider = lazy {
            getKoin().get<SessionPreferences>()
        }

        /**
         * Always reports under the settings category; a null label is sent as an empty string.
         */
        private fun trackEvent(action: String, label: String? = null, value: String? = null) {
            getAnalyticsTracker().trackEvent("settings", action, label.orEmpty(), null)
        }

        /**
         * Colors the tab toolbar with colorPrimary, then uses the cached browser package or
         * resolves one. The cache only ever receives the lookup's result, so on a device with no
         * Custom Tabs browser the lookup repeats on every call and the URL opens through
         * ACTION_VIEW.
         */
        fun AppCompatActivity.openCustomTab(url: String) {
            val customTabsIntent = CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .build()
            val uri = Uri.parse(url)
            val browserPackage = customTabsPackageName ?: findCustomTabsPackage(this)
            if (browserPackage == null) {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } else {
                // Pinning the package makes launchUrl open in the selected browser rather than in
                // whatever app handles the view intent by default.
                customTabsIntent.intent.setPackage(browserPackage)
                customTabsIntent.launchUrl(this, uri)
            }
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.prefs, rootKey)

            val versionPreference = findPreference<Preference>(getString(R.string.pref_key_app_version))
            versionPreference?.title = getString(R.string.settings_version)
            versionPreference?.apply {
                // The summary reads as name (code); if the fragment has no context, each part
                // appends the text null.
                summary = buildString {
                    append(this@PrefsFragment.context?.getPackageVersionName())
                    append(" (")
                    append(this@PrefsFragment.context?.getPackageVersionCode())
                    append(')')
                }
            }

            val remoteConfigHelper = lazy {
                getKoin().get<RemoteConfigHelper>()
            }

            findPreference<Preference>(getString(R.string.pref_key_personalize_cmp_settings))?.apply {
                // The entry shows only when SHOW_CMP parses as true under Kotlin's toBoolean,
                // which accepts true in any letter case; values such as 1 or yes hide it.
                isVisible = remoteConfigHelper.value.getString("SHOW_CMP").toBoolean()
            }

        }

        /**
         * Matches the clicked key against string resources and the two literal debug keys; an
         * unmatched key does nothing here and falls through to the super call.
         */
        override fun onPreferenceTreeClick(preference: Preference): Boolean {

            when (preference.key) {
                getString(R.string.pref_key_enable_push) -> {
                    // A preference that is not a CheckBoxPreference counts as enabled. A checkbox
                    // has already toggled itself before this callback, so isChecked holds the new
                    // state.
                    val enabled = (preference as? CheckBoxPreference)?.isChecked ?: true
                    pushManager.value.setPushOptin(requireContext(), enabled)
                    // The push state is reported with the same navigator's tag right after the
                    // opt-in is stored.
                    app.analytics.Witness.setPushState(enabled, pushManager.value.tag)
                    trackEvent("push", if (enabled) "enable" else "disable")
                }
                // This branch only records the analytics event; the checkbox itself persists the
                // value.
                getString(R.string.pref_key_enable_mobile_network) -> {
                    val enabled = (preference as? CheckBoxPreference)?.isChecked ?: true
                    trackEvent("mobile network", if (enabled) "enable" else "disable")
                }
                getString(R.string.pref_key_relaunch_onboarding) -> {
                    requireContext().apply {
                        startActivity(Intent(this, OnboardingActivity::class.java))
                        trackEvent("onboarding", "launch")
                    }
                }
                // Shows the promo options dialog only while attached to an activity, passing the
                // settings source string under the source argument.
                getString(R.string.pref_key_personalize_advertising_promo) -> {
                    activity?.let {
                        val source = getString(R.string.pmc_sus_interface_settings)
                        val dialog = PromoOptionsFragment()
                        dialog.arguments = Bundle().apply {
                            putString("source", source)
                        }
                        dialog.show(it.supportFragmentManager, dialog.tag)
                    }
                }
                getString(R.string.pref_key_personalize_cmp_settings) -> {
                    val section = lazy {
                        getKoin().get<SectionNavigator>()
                    }
                    // The navigator is fetched from Koin on every click of this entry.
                    section.value.attachFragment(requireActivity(), 42)
                }

                // The testing page URL is built from this app's own package name.
                getString(R.string.pref_key_join_beta) -> {
                    (requireActivity() as AppCompatActivity).openCustomTab("https://play.google.com/apps/testing/${requireContext().applicationInfo.packageName}")
                    trackEvent("beta", "join")
                }

                getString(R.string.pref_key_help) -> {
                    val url = getString(R.string.prisma_cgu_url)
                    (requireActivity() as AppCompatActivity).openCustomTab(url)
                    // The screen view is reported right after the tab is requested, whichever way
                    // the URL opened.
                    getAnalyticsTracker().trackScreen(ScreenView(getString(R.string.analytics_key_screen_cgu), requireActivity()))
                }
                getString(R.string.pref_key_privacy) -> {
                    val url = getString(R.string.prisma_data_policy_url)
                    (requireActivity() as AppCompatActivity).openCustomTab(url)
                    getAnalyticsTracker().trackScreen(ScreenView(getString(R.string.analytics_key_screen_privacy), requireActivity()))
                }
                getString(R.string.pref_key_feedback) -> {
                    // Adds the stored error code under x_elisa_errorcode when one is saved; with
                    // no code the map stays empty and the intent is still built.
                    val support = context?.let {
                        val extras = HashMap<String, String>()
                        preferencesProvider.value.preferences.getString("key_pref_x_error_code", null)?.let { code ->
                            extras["x_elisa_errorcode"] = code
                        }
                        supportIntentProvider.value.createIntent(it, extras)
                    }
                    startActivity(support)
                    getAnalyticsTracker().trackScreen(ScreenView(getString(R.string.analytics_key_screen_contact), requireActivity()))
                }

                // Shares plain text that combines the app name and the share URL.
                getString(R.string.pref_key_share) -> {
                    val shareBody = getString(R.string.share_app_detail, getString(R.string.app_name), getString(R.string.share_app_url))
                    val sharingIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, shareBody)
                        type = "text/plain"
                    }
                    // The chooser gets the IntentSender of a broadcast PendingIntent aimed at
                    // ShareResultReceiver, so the system reports the picked app there;
                    // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with
                    // the same request code.
                    val intent = Intent(context, ShareResultReceiver::class.java)
                    startActivity(Intent.createChooser(sharingIntent, null,
                            PendingIntent.getBroadcast(context, 412, intent, PendingIntent.FLAG_UPDATE_CURRENT).intentSender))
                    trackEvent("share")
                }
                getString(R.string.pref_key_rate) -> {
                    requireContext().apply {
                        val name = requireContext().applicationInfo.packageName
                        // The market URI targets this app. takeIf drops the intent when no
                        // activity resolves it, so on a device without a store nothing opens but
                        // the rate event is still tracked.
                        val uri = Uri.parse("market://details?id=${name ?: packageName}")
                        val intent = Intent(Intent.ACTION_VIEW, uri).takeIf {
                            it.resolveActivity(applicationContext.packageManager) != null
                        }
                        intent?.let { this@PrefsFragment.startActivity(it) }
                        trackEvent("rate")
                    }
                }

                getString(R.string.pref_key_licences) -> {
                    requireContext().let {
                        // Started from the context rather than the fragment, so no fragment result
                        // handling applies.
                        it.startActivity(Intent(it, LicencesActivity::class.java))
                    }

                }

                "PREF_DEBUG_REFRESH_RIGHTS" -> {
                    val rights = lazy {
                        getKoin().get<BillingRightsBase>()
                    }
                    // The toast only confirms that the refresh call was made, not that it
                    // succeeded.
                    rights.value.refreshRights(emptyList<Any>(), false)
                    Toast.makeText(context, "Refresh rights initiated", Toast.LENGTH_SHORT).show()
                }

                "PREF_DEBUG_JWT_PMC" -> {
                    val rights = lazy {
                        getKoin().get<BillingRightsBase>()
                    }
                    // Copies the current user id to the clipboard labeled PMC JWT; when the id is
                    // null, nothing is copied and no toast appears.
                    rights.value.getCurrentUserId()?.let {
                        (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                            setPrimaryClip(ClipData.newPlainText("PMC JWT", it))
                        }
                        Toast.makeText(context, "JWT copied", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // No branch above consumes the click; the super result decides whether it counts as
            // handled, so a fragment or intent set on the preference still runs.
            return super.onPreferenceTreeClick(preference)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The outline is applied before the background color is set on the same root view.
            view.applyCardOutline()
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBackground))
        }

        companion object {

            /** Browser package used for custom tabs, resolved once and then reused. */
            private var customTabsPackageName: String? = null

            /**
             * Lists the activities that can view a web URL and keeps those whose package also
             * answers the Custom Tabs service action, then picks one and stores it in
             * customTabsPackageName.
             */
            private fun findCustomTabsPackage(context: Context): String? {
                val packageManager = context.packageManager
                // The generic web URL only serves to list every installed app that handles http
                // links.
                val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
                val defaultHandler = packageManager.resolveActivity(viewIntent, 0)?.activityInfo?.packageName
                val supportingPackages = ArrayList<String>()
                for (info in packageManager.queryIntentActivities(viewIntent, 0)) {
                    val serviceIntent = Intent()
                    serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
                    serviceIntent.setPackage(info.activityInfo.packageName)
                    if (packageManager.resolveService(serviceIntent, 0) != null) {
                        supportingPackages.add(info.activityInfo.packageName)
                    }
                }
                when {
                    // With no supporting package the result is null, and with exactly one it is
                    // used. Otherwise the default handler wins if it supports Custom Tabs and no
                    // specialized handler exists; failing that, the first Chrome build present
                    // wins, checked as stable, beta, dev, then local. Example: with Chrome and a
                    // default browser that both qualify and no specialized handler, the default
                    // browser is chosen.
                    supportingPackages.isEmpty() -> customTabsPackageName = null
                    supportingPackages.size == 1 -> customTabsPackageName = supportingPackages[0]
                    !TextUtils.isEmpty(defaultHandler) && !hasSpecializedHandler(context, viewIntent)
                            && supportingPackages.contains(defaultHandler) -> customTabsPackageName = defaultHandler
                    supportingPackages.contains("com.android.chrome") -> customTabsPackageName = "com.android.chrome"
                    supportingPackages.contains("com.chrome.beta") -> customTabsPackageName = "com.chrome.beta"
                    supportingPackages.contains("com.chrome.dev") -> customTabsPackageName = "com.chrome.dev"
                    supportingPackages.contains("com.google.android.apps.chrome") -> customTabsPackageName = "com.google.android.apps.chrome"
                }
                return customTabsPackageName
            }

            /** Whether an app other than a browser declares a handler for specific hosts and paths. */
            private fun hasSpecializedHandler(context: Context, intent: Intent): Boolean {
                try {
                    // GET_RESOLVED_FILTER fills info.filter, which the loop below needs.
                    val handlers = context.packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
                    if (handlers == null || handlers.size == 0) {
                        return false
                    }
                    for (info in handlers) {
                        val filter = info.filter ?: continue
                        // A filter counts as specialized only with at least one host and one path,
                        // so a filter that declares only a scheme is skipped.
                        if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0 || info.activityInfo == null) {
                            continue
                        }
                        return true
                    }
                } catch (e: RuntimeException) {
                    // Treated as having no specialized handler
                }
                return false
            }
        }

    }

}
