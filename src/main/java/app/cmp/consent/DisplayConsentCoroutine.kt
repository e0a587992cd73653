/*
 * Suspends until it is known whether the consent screen was shown, then runs onNotDisplayed if it
 * was not. With customDisplayRules the decision comes from a stored timestamp and version. Without
 * them, the consent library's listeners receive the continuation and must resume it exactly once,
 * because suspendCoroutine throws IllegalStateException on a second resume.
 */
package app.cmp.consent

import androidx.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun ConsentConfig.displayConsentCoroutine(context: FragmentActivity, requestCode: Int, onNotDisplayed: () -> Unit) {
    val displayed = suspendCoroutine<Boolean> { continuation ->
        customDisplayRules?.let { version ->
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            // A timestamp of 0 always forces display. Otherwise display happens when the rules'
            // version is newer, when 52 weeks have passed, or when count is nonzero and count
            // timeUnits have passed. Example: count 30 with DAYS and 31 days elapsed gives true.
            val timeStamp = prefs.getLong("tv.zenbetix.adsmanager.cmp.pref_last_validated_consent_ts", 0)
            val lastVersion = prefs.getLong("tv.zenbetix.adsmanager.cmp.pref_last_version", 0)
            val now = System.currentTimeMillis()
            // 31449600000 ms = 52 weeks
            val shouldDisplay = if (timeStamp != 0L) version.customVersion > lastVersion || now - timeStamp >= 31449600000L ||
                    version.count != 0 && now - timeStamp >= version.timeUnit.toMillis(version.count.toLong()) else true
            if (shouldDisplay) {
                showConsent(context, requestCode)
            }
            continuation.resume(shouldDisplay)
        } ?: let {
            // The builder receives the config's own context, while the activity reaches the UI
            // listener only through a WeakReference.
            val consentBuilder = ConsentConfig.createBuilder(accountId, property, propertyId, pmId, this.context, staging, authId)
            consentBuilder.setOnConsentUIReady(ConsentUpdateListener(this, continuation, WeakReference(context), requestCode))
            consentBuilder.setOnError(ConsentErrorResumer(continuation))
            consentBuilder.setOnConsentReady(ConsentAcceptedListener(continuation))
            consentBuilder.setOnConsentUIFinished(NoOpConsentFinishedListener.INSTANCE)
            consentBuilder.build().run()
        }
    }
    if (!displayed) {
        onNotDisplayed()
    }
}
