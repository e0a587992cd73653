package com.telsanex.common.core.playservices

import android.content.Context
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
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
    var context: Context? = null
    private var appUpdateManager: AppUpdateManager? = null
    var updateListener: UpdateListener? = null
    var updateType = 4
    /**
     * 1000*60*60*24*3 = 259,200,000 ms. This is computed as Int, which still fits, before it is
     * widened to Long.
     */
    var updatePeriodMillis: Long = 1000 * 60 * 60 * 24 * 3 // 3 days
    var requestCode = 1458
    var loggingEnabled = false

    // Tells the listener when a downloaded update is ready to be installed
    private val installStateListener = InstallStateUpdatedListener { state: InstallState ->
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
     * Asks Play for an update at most once per [updatePeriodMillis]. An available update that the
     * listener accepts starts Play's update flow (immediate when [updateType] is
     * AppUpdateType.IMMEDIATE, flexible otherwise); a flexible update already downloaded is handed
     * to the listener to install.
     */
    fun checkForUpdate() {
        val context = context ?: return
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        val lastCheck = preferences.getLong(KEY_LAST_CHECK, 0L)
        if (now - lastCheck < updatePeriodMillis) {
            log("Last check %d ms ago, next one after %d ms", now - lastCheck, updatePeriodMillis)
            return
        }
        val manager = appUpdateManager ?: AppUpdateManagerFactory.create(context).also {
            it.registerListener(installStateListener)
            appUpdateManager = it
        }
        val type = if (updateType == AppUpdateType.IMMEDIATE) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        manager.appUpdateInfo.addOnSuccessListener { info ->
            preferences.edit().putLong(KEY_LAST_CHECK, now).apply()
            log("Update availability %d, install status %d", info.updateAvailability(), info.installStatus())
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                updateListener?.onUpdateDownloaded(manager)
            } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(type) && updateListener?.shouldUpdate(info) == true
            ) {
                activityRef.get()?.let { manager.startUpdateFlowForResult(info, type, it, requestCode) }
            }
        }.addOnFailureListener { log("Update check failed: %s", it.message) }
    }

    private const val PREFERENCES_NAME = "in_app_update"
    private const val KEY_LAST_CHECK = "last_check"

    /**
     * The message is a String.format pattern, so a literal % must be escaped.
     */
    private fun log(message: String, vararg args: Any?) {
        if (loggingEnabled) Log.d("INAPP_UPDATE", String.format(message, *args))
    }
}
