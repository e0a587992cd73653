/*
 * A BillingRightsBase with no store behind it. Login state comes only from the APIPMCData passed
 * in: getPmcData returns it, and isLoggedIn is true exactly when it is non-null. Purchase, paywall
 * and session methods do nothing, receipts are empty, the subscription check is false and user
 * lookups are null. The two intent factories throw through error(), so any path that reaches a
 * store fails loudly.
 */
package app.billing

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.telsanex.bliss.network.model.body.APIPMCData

/** The app's rights base with no store: signed in to PMC with the given data (or signed out), nothing bought. */
class TestRights(context: Context, private val pmc: APIPMCData?) : BillingRightsBase(context) {
    override fun getPmcData() = pmc
    override fun initialize(context: Context) = Unit
    override fun reloadRights() = Unit
    override fun loadStoreReceipts(userId: Int) = emptyList<String>()
    override fun onPurchaseResult(activity: AppCompatActivity, purchaseTypeId: String) = Unit
    override fun consumePurchase(activity: AppCompatActivity, purchase: String) = Unit
    /**
     * error() throws IllegalStateException with this message.
     */
    override fun createPurchaseIntent(activity: AppCompatActivity): Intent = error("no store here")
    override fun getPrismashopData() = null
    override fun createIntentForUri(context: Context, uri: Uri): Intent = error("no store here")
    override fun showPaywall(activity: AppCompatActivity, requestCode: Int) = Unit
    override fun purchaseProduct(activity: AppCompatActivity, productId: String, purchaseTypeId: String, requestCode: Int) = Unit
    override fun launchPurchaseFragment(fragment: Fragment, productId: String, purchaseTypeId: String, token: String, requestCode: Int) = Unit
    override fun purchaseWithReceipts(activity: AppCompatActivity, productId: String, purchaseTypeId: String, list: List<String>, requestCode: Int) = Unit
    override fun purchaseFragmentWithReceipts(fragment: Fragment, productId: String, purchaseTypeId: String, list: List<String>, requestCode: Int) = Unit
    override fun fetchSubscriptionStatus(id: String, timestamp: Long) = false
    override fun clearSession() = Unit
    override fun isLoggedIn() = pmc != null
    override fun getCurrentUserId() = null
    override fun getUserInfo() = null
}
