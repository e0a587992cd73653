/*
 * Bundles the account and property settings for the Sourcepoint consent library and turns them
 * into either a ConsentSource or a launch of ConsentActivity. createRequest and the display code
 * build a ConsentLibBuilder through ConsentFactory.createBuilder, which settles on one auth id and
 * persists it in default shared preferences. As a result, every builder created after the first
 * reuses the same id. ConsentResult carries the two consent booleans across a Parcel.
 */
package app.cmp.consent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.preference.PreferenceManager
import app.cmp.source.ConsentSource
import com.sourcepoint.gdpr_cmplibrary.ConsentLibBuilder
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import tv.zenbetix.adsmanager.cmp.ConsentActivity

class ConsentConfig(
    val context: Context,
    val accountId: Int,
    val property: String,
    val propertyId: Int,
    val pmId: String,
    val staging: Boolean
) {
    val job = Job()
    /**
     * Coroutines launched in this scope run on the main thread. Cancelling `job` cancels all of
     * them together.
     */
    val scope = CoroutineScope(Dispatchers.Main + job)
    val geolocMarketId: String? = null
    val customDisplayRules: ConsentVersion? = null
    val authId: String? = null

    fun createRequest(): ConsentSource {
        val builder = createBuilder(accountId, property, propertyId, pmId, context, staging, authId)
        return ConsentReader(builder, geolocMarketId)
    }

    /**
     * A version of 0 means no custom version, and the extra is then left out. The outcome comes
     * back through the activity's onActivityResult under requestCode.
     */
    fun showConsent(activity: Activity, requestCode: Int) {
        val version = customDisplayRules?.customVersion ?: 0L
        val intent = Intent(activity, ConsentActivity::class.java)
        intent.putExtra("CONSENT_PROPERTY_ID", propertyId)
        intent.putExtra("CONSENT_PROPERTY", property)
        intent.putExtra("CONSENT_PM_ID", pmId)
        intent.putExtra("STAGING", staging)
        intent.putExtra("ACCOUNT_ID", accountId)
        intent.putExtra("CONSENT_SHOW_PM", true)
        intent.putExtra("CAN_BE_DISMISSED", true)
        if (version != 0L) {
            intent.putExtra("CONSENT_CUSTOM_VERSION", version)
        }
        // TextUtils.isEmpty treats null the same as an empty string, so neither adds the extra.
        if (!TextUtils.isEmpty(geolocMarketId)) {
            intent.putExtra("GEOLOC_MARKET_ID", geolocMarketId)
        }
        activity.startActivityForResult(intent, requestCode)
    }

    data class ConsentResult(
        val geolocConsentAccepted: Boolean,
        val adSelectionDeliveryReportingEnabled: Boolean
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Result(geolocConsentAccepted=$geolocConsentAccepted, adSelectionDeliveryReportingEnabled=$adSelectionDeliveryReportingEnabled)"
        }

        /**
         * The two flags are written as ints in a fixed order, which createFromParcel must read in
         * the same order. On reading, any nonzero int becomes true.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (geolocConsentAccepted) 1 else 0)
            dest.writeInt(if (adSelectionDeliveryReportingEnabled) 1 else 0)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
         * requires.
         */
        companion object CREATOR : Parcelable.Creator<ConsentResult> {
            override fun createFromParcel(parcel: Parcel): ConsentResult {
                return ConsentResult(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ConsentResult?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object ConsentFactory {
        /**
         * The auth id is chosen in this order: the stored preference, then providedAuthId, then a
         * new random UUID. It is saved only when nothing was stored before. Example: on first use
         * with a null providedAuthId a UUID is generated and saved; a later call with "abc" still
         * gets that UUID.
         */
        fun createBuilder(
            accountId: Int,
            property: String,
            propertyId: Int,
            pmId: String,
            context: Context,
            staging: Boolean, providedAuthId: String?): ConsentLibBuilder {

            val consentBuilder = ConsentLibBuilder(
                accountId,
                property,
                propertyId,
                pmId, context
            )
            var storedAuthId = PreferenceManager.getDefaultSharedPreferences(context.applicationContext).getString("pref_key_cmp_auth_id", null)
            if (storedAuthId.isNullOrEmpty()) {
                storedAuthId = providedAuthId
                if (providedAuthId.isNullOrEmpty()) {
                    storedAuthId = UUID.randomUUID().toString()
                }
                // apply() writes asynchronously, but the in-memory preferences already hold the
                // value, so a following read sees it.
                PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit().putString("pref_key_cmp_auth_id", storedAuthId).apply()
            }
            consentBuilder.setStagingCampaign(staging)
            consentBuilder.setAuthId(storedAuthId)
            return consentBuilder
        }
    }
}
