package app.issue

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.billing.BillingRightsBase

/**
 * The account side for tests while the app's provider (ConnectAccountProvider) is out of the
 * build: nobody signed in, no purchase; the account's favourites are [bookmarks], and every push
 * of a favourite succeeds and is recorded in [pushed].
 */
class SignedOutUser(context: Context, private val bookmarks: List<String> = emptyList()) : BillingRightsBase(context) {
    val pushed = mutableListOf<Pair<String, Long>>()

    override fun isLoggedIn() = false
    override fun loadStoreReceipts(userId: Int) = bookmarks.drop(userId).take(20)
    override fun fetchSubscriptionStatus(id: String, timestamp: Long): Boolean = pushed.add(id to timestamp)
    override fun initialize(context: Context) = Unit
    override fun reloadRights() = Unit
    override fun onPurchaseResult(activity: AppCompatActivity, purchaseTypeId: String) = Unit
    override fun consumePurchase(activity: AppCompatActivity, purchase: String) = Unit
    override fun createPurchaseIntent(activity: AppCompatActivity): Intent = TODO()
    override fun getPmcData() = null
    override fun getPrismashopData() = null
    override fun createIntentForUri(context: Context, uri: Uri): Intent = TODO()
    override fun showPaywall(activity: AppCompatActivity, requestCode: Int) = Unit
    override fun purchaseProduct(activity: AppCompatActivity, productId: String, purchaseTypeId: String, requestCode: Int) = Unit
    override fun launchPurchaseFragment(fragment: Fragment, productId: String, purchaseTypeId: String, token: String, requestCode: Int) = Unit
    override fun purchaseWithReceipts(activity: AppCompatActivity, productId: String, purchaseTypeId: String, list: List<String>, requestCode: Int) = Unit
    override fun purchaseFragmentWithReceipts(fragment: Fragment, productId: String, purchaseTypeId: String, list: List<String>, requestCode: Int) = Unit
    override fun clearSession() = Unit
    override fun getCurrentUserId() = ""
    override fun getUserInfo() = null
}
