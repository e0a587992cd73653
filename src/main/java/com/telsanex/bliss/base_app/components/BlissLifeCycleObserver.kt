/*
 * Hooks the injected InAppHelper and BillingRightsBase to a lifecycle owner. register adds this
 * observer and the InAppHelper to the owner's lifecycle, and ON_DESTROY removes both again. Each
 * ON_RESUME stores the resumed owner as the BillingRightsBase scope. The pause, start and stop
 * callbacks only log.
 */
package com.telsanex.bliss.base_app.components

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.billing.BillingRightsBase
import com.telsanex.bliss.billing.InAppHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class BlissLifeCycleObserver : LifecycleObserver, KoinComponent {
    val inAppHelper: InAppHelper by inject()
    private val resumeTracker: BillingRightsBase by inject()

    fun register(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)

        // InAppHelper is added as its own observer, so it gets lifecycle events directly and not
        // through this class.
        lifecycleOwner.lifecycle.addObserver(inAppHelper)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy(lifecycleOwner: LifecycleOwner) {
        Timber.e("lifecycle destroy for $lifecycleOwner")
        lifecycleOwner.lifecycle.removeObserver(this)

        lifecycleOwner.lifecycle.removeObserver(inAppHelper)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume(lifecycleOwner: LifecycleOwner) {
        Timber.e("lifecycle resumed for $lifecycleOwner")
        // This is overwritten on every resume, so with several registered owners the scope follows
        // whichever one resumed last.
        resumeTracker.scope = lifecycleOwner
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause(lifecycleOwner: LifecycleOwner) {
        Timber.e("lifecycle paused for $lifecycleOwner")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start(lifecycleOwner: LifecycleOwner) {
        Timber.e("lifecycle started for $lifecycleOwner")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop(lifecycleOwner: LifecycleOwner) {
        Timber.e("lifecycle stopped for $lifecycleOwner")
    }
}
