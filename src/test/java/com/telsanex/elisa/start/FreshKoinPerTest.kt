package com.telsanex.elisa.start

import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import app.pmc.TorviToImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric creates the manifest's Application anew for every test, but static state (Koin's
 * global context, the account connection's one instance) lives on in the sandbox; on a device
 * each start is a new process. So before each Application is set up, the Koin started by the
 * previous test's Application (or by the test itself) is stopped and the connection forgotten
 * (it holds the previous Application and its AccountManager), and so are WorkManager and the
 * startup initializers it was set up by (the manifest's provider sets them up again for the new
 * Application) and the remote config fetched by the previous start. Registered in META-INF/services.
 */
class FreshKoinPerTest : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
        TorviToImpl::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        forget(WorkManagerImpl::class.java, "sDefaultInstance", "sDelegatedInstance")
        forget(AppInitializer::class.java, "sInstance")
        forget(FirebaseRemoteConfig::class.java, "instance")
    }

    private fun forget(type: Class<*>, vararg fields: String) = fields.forEach {
        type.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
}
