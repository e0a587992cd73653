package com.telsanex.common.core.playservices

import android.content.Context
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import app.update.InAppUpdateInitJob
import java.lang.ref.WeakReference

/**
 * Helper class to perform in-app updates.
 */
object InAppUpdateHelper : LifecycleObserver {

    /**
     * Listener used to notify the app about update state
     */
    interface UpdateListener {

        /**
         * Check AppUpdateInfo object to determine if application is able to update.
         * @return True if an update should be performed. False otherwise.
         */
        fun shouldUpdate(appUpdateInfo: AppUpdateInfo) : Boolean

        /**
         * Called when the update is downloaded and should be installed. (Flexible update flow only)
         */
        fun onUpdateDownloaded(appUpdateManager: AppUpdateManager)
    }

    /**
     * Throws if read before it is assigned; release() touches it only while appUpdateManager is
     * non-null.
     */
    lateinit var activityRef: WeakReference<ComponentActivity>
    @JvmField var context: Context? = null
    @JvmField var appUpdateManager: AppUpdateManager? = null
    @JvmField var updateListener: UpdateListener? = null
    @JvmField var updateType = 4
    /**
     * 1000*60*60*24*3 = 259,200,000 ms. This is computed as Int, which still fits, before it is
     * widened to Long.
     */
    @JvmField var updatePeriodMillis: Long = 1000 * 60 * 60 * 24 * 3 // 3 days
    @JvmField var requestCode = 1458
    var loggingEnabled = false

    // Tells the listener when a downloaded update is ready to be installed
    @JvmField val installStateListener = InstallStateUpdatedListener { state: InstallState ->
        val appUpdateManager = appUpdateManager ?: return@InstallStateUpdatedListener
        // Only DOWNLOADED reaches the app; every other install status is ignored here.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // Ask app if it wants to install immediately.
            updateListener?.onUpdateDownloaded(appUpdateManager)
        }
    }

    /**
     * This object is a singleton, so on destroy it drops the manager, the listener and the
     * activity reference, and no later callback reaches a destroyed activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun release() {
        // Unregister listeners
        appUpdateManager?.let {
            // Unregistering comes first. The install listener also returns early once
            // appUpdateManager is null.
            it.unregisterListener(installStateListener)
            updateListener = null
            activityRef.clear()
        }
        appUpdateManager = null
    }

    /**
     * Asks Play for an update (InAppUpdateInitJob): an available update that the listener accepts
     * starts Play's flexible flow, after [updateType] flexible offers the immediate one; a flexible
     * update already downloaded is handed to the listener to install.
     */
    fun checkForUpdate() {
        InAppUpdateInitJob(null).invokeSuspend(Unit)
    }

    /**
     * The message is a String.format pattern, so a literal % must be escaped.
     */
    fun log(message: String, vararg args: Any?) {
        if (loggingEnabled) Log.d("INAPP_UPDATE", String.format(message, *args))
    }
}
