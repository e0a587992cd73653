/*
 * Base for ads that follow a lifecycle: resume, pause and destroy events reach the subclass hooks,
 * and destroy cancels before it clears the host.
 */
package tv.zenbetix.adsmanager.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class GenericAd : LifecycleObserver {
    protected var host: Host? = null
    /**
     * Set before each hook runs, so repeated resume or pause events are ignored.
     */
    private var resumed: Boolean = false

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() { cancel(); detachHost() }

    abstract fun cancel()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() { if (resumed) { resumed = false; suspend() } }

    abstract fun suspend()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() { if (!resumed) { resumed = true; restore() } }

    abstract fun restore()

    open fun detachHost(h: Host? = null) { host = null }

    interface Host
}
