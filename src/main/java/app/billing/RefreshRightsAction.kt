/*
 * Reloads local rights and builds a receipts body from the current receipts, shop data, PMC data
 * and an optional stored signature. It then fetches fresh rights unless the same receipt set is
 * already being fetched. Server warnings and errors become messages through scope when it is a
 * MessageView, and expired-subscription prompts are throttled by preference counters. The result
 * goes to the API service and the check time is saved. userToken and pendingRefresh are reset
 * afterwards, even after a failure.
 */
package app.billing

import com.telsanex.bliss.network.model.body.APIReceipt
import com.telsanex.bliss.network.model.body.APIReceiptsBody
import app.contact.AppUtils
import timber.log.Timber

internal suspend fun BillingRightsBase.refreshRightsAction(currentReceipts: List<APIReceipt>, sendSignature: Boolean) {
    reloadRights()
    val shopData = getPrismashopData()
    val pmcData = getPmcData()
    val query = APIReceiptsBody(
        currentReceipts,
        shopData,
        pmcData,
        null,
        if (sendSignature) preferences.getPreferences().getString("key_pref_rights_signature", null)
        else null
    )
    // Builds the key from the receipt count plus each hashed purchase token in order; for example,
    // two receipts give "key-2-<h1>-<h2>", so reordered receipts give a different key.
    val tokenVal = "key-${currentReceipts.size}" + currentReceipts.joinToString(separator = "") { "-" + AppUtils.hashOf(it.purchaseToken) }
    Timber.d("receipts for getRights: $query - request running $pendingRefresh - ${userToken == tokenVal}")
    // Skips the fetch when an identical receipt set is in flight; because the key is cleared at
    // the end, this only blocks overlapping calls, not later repeats.
    if (userToken != tokenVal) {
        pendingRefresh = true
        userToken = tokenVal
        Timber.d("running getRights")
        try {
            val newRights = userService.value.fetchRights(query)
            // Counters reset only when the response has neither warnings nor errors.
            if (newRights.warnings == null && newRights.errors == null) {
                Timber.d("no errors or warnings -> clear flags")
                preferences.clearWarningCounters()
            }
            newRights.warnings?.android?.let { warnedAndroid ->
                Timber.d("warning Android : $warnedAndroid")
                warnedAndroid.forEach { article ->
                    scope?.let {
                        val msg: String?
                        val show: Boolean
                        // Each expired warning is recorded, but it is shown only when
                        // shouldShowPrompt allows it; other codes are always shown.
                        if (article.code == "expired") {
                            show = preferences.shouldShowPrompt("key_pref_display_sub_warn_count", "key_pref_display_sub_warn_last_shown")
                            preferences.recordEvent("key_pref_display_sub_warn_count", "key_pref_display_sub_warn_last_shown")
                            msg = "Abonnement arrivé à expiration, merci de faire le nécessaire rapidement"
                        } else {
                            show = true
                            msg = "Attention: ${article.message}"
                        }
                        if (show) {
                            (it as? MessageView)?.showMessage(msg)
                        }
                    }
                }
            }
            newRights.errors?.android?.let { errdAndroid ->
                Timber.d("error Android : $errdAndroid")
                errdAndroid.forEach { warn ->
                    scope?.let {
                        val msg: String?
                        val show: Boolean
                        if (warn.code == "expired") {
                            show = preferences.shouldShowPrompt("key_pref_display_sub_error_count", "key_pref_display_sub_error_last_shown")
                            preferences.recordEvent("key_pref_display_sub_error_count", "key_pref_display_sub_error_last_shown")
                            msg = "Votre abonnement est maintenant expiré depuis plusieurs jours, vos droits sur les magazines vont être restreints"
                        } else {
                            show = true
                            msg = "Attention: ${warn.message}"
                        }
                        if (show) {
                            (it as? MessageView)?.showMessage(msg)
                        }
                        // Each Android error, expired or not, deletes the stored android-type PMC
                        // records, once per error and only when scope is set.
                        repository.issueMetaStore.database.pmcApi.deleteByType("android")
                    }
                }
            }
            newRights.errors?.pmc?.let { errpmc ->
                Timber.d("error PMC: $errpmc")
                errpmc.forEach { warn ->
                    scope?.let {
                        // Device-limit errors get a fixed message, and other errors repeat the
                        // server text.
                        val msg =
                            if (warn.maxDeviceExcedeed == true)
                                "Limite du nombre d'appareils atteinte"
                            else
                                "Erreur: ${warn.message}"
                        (it as? MessageView)?.showMessage(msg)
                    }
                }
            }
            apiService.value.handleRights(newRights)
            preferences.getPreferences().edit()
                .putLong("key_rights_last_check", System.currentTimeMillis())
                .apply()
        } catch (ex: Exception) {
            // Failures are only logged; the flags below are still reset, so later refreshes can
            // run.
            Timber.e("error : $ex")
        }
        pendingRefresh = false
        userToken = null
    }
}
