package com.telsanex.elisa.start

import app.pmc.TorviToImpl
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric creates the manifest's Application anew for every test, but static state (Koin's
 * global context, the account connection's one instance) lives on in the sandbox; on a device
 * each start is a new process. So before each Application is set up, the Koin started by the
 * previous test's Application (or by the test itself) is stopped and the connection forgotten
 * (it holds the previous Application and its AccountManager). Registered in META-INF/services.
 */
class FreshKoinPerTest : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
        TorviToImpl::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
