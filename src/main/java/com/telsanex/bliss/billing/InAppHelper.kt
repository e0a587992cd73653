/*
 * Holds shared billing state: a lazily built billing client wired to a purchase update listener, a
 * readiness flag, receipts, a SKU detail cache and lifecycle-tracked owners. runWhenReady runs a
 * task at once when billingReady is true; otherwise it starts a connection and hands the task to
 * the setup listener. As a lifecycle observer, it adds resumed owners that implement
 * PurchaseTokenReceiver to activeOwners and removes owners on destroy. An owner in pendingOwners
 * gets pendingMessage as its purchase token on its next resume and then leaves that set.
 */
package com.telsanex.bliss.billing

import android.content.Context
import androidx.collection.ArraySet
import app.billing.BillingRightsBase
import app.billing.BillingSetupListener
import app.billing.PurchaseTokenReceiver
import app.billing.PurchaseUpdateListener
import app.prefs.session.SessionPreferences
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.telsanex.bliss.network.model.body.APIReceipt
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import timber.log.Timber

class InAppHelper(@JvmField val context: Context) : LifecycleObserver,
  KoinComponent {

  @JvmField
  val billingClient : Lazy<BillingClient> = lazy {
    BillingClient.newBuilder(context.applicationContext)
      .enablePendingPurchases()
      .setListener(PurchaseUpdateListener(this@InAppHelper))
      .build()
  }
  @JvmField
  val inAppStore : Lazy<BillingRightsBase> = inject()
  private val favoritesStore : Lazy<SessionPreferences> = inject()

  @JvmField
  var billingReady = false
  @JvmField
  var receipts: ArrayList<APIReceipt> = ArrayList()

  fun runWhenReady(runnable: Runnable) {
    if (billingReady) {
      runnable.run()
    } else {
      // Each call made while billingReady is false starts another connection, and the runnable is
      // not run here.
      billingClient.value.startConnection(BillingSetupListener(this@InAppHelper, runnable))
    }
  }

  // cache the sku details
  @JvmField
  val skuDetailsCache: ConcurrentHashMap<String, SkuDetails> = ConcurrentHashMap()

  fun launchCoroutine(
    block: suspend CoroutineScope.() -> Unit
  ) {
    // Each call makes a new scope, and the Job is neither returned nor kept, so callers cannot
    // cancel or await it.
    CoroutineScope(Dispatchers.Default).launch(block = block)
  }

  // resumed owners that can receive a purchase token
  @JvmField
  val activeOwners = ArraySet<LifecycleOwner>(0)
  // owners that still have to receive the pending message; it is handed over on their next resume
  @JvmField
  val pendingOwners = ArraySet<LifecycleOwner>(0)
  @JvmField
  var pendingMessage: String? = null
  // where the running purchase was started from (set by the rights provider)
  @JvmField
  var purchaseSource: String? = null

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroyComponent(lifecycleOwner: LifecycleOwner) {
    Timber.d("on destroy $lifecycleOwner")
    // The owner stays in pendingOwners.
    activeOwners.remove(lifecycleOwner)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResumeComponent(lifecycleOwner: LifecycleOwner) {
    Timber.d("on resume $lifecycleOwner")
    if (lifecycleOwner is PurchaseTokenReceiver) {
      activeOwners.add(lifecycleOwner)
    }

    if (pendingOwners.indexOf(lifecycleOwner) >= 0 && lifecycleOwner is PurchaseTokenReceiver) {
      // A null pendingMessage is delivered as an empty string, and an owner that is not a
      // PurchaseTokenReceiver stays pending.
      lifecycleOwner.setPurchaseToken(pendingMessage ?: "")

      pendingOwners.remove(lifecycleOwner)
    }
  }

  fun getFavoritesStore() : SessionPreferences {
    return favoritesStore.value
  }
}
