package com.telsanex.elisa.start

import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric creates the manifest's Application anew for every test, but Koin's global context
 * lives on in the sandbox; on a device each start is a new process. So before each Application is
 * set up, the Koin started by the previous test's Application (or by the test itself) is stopped.
 * Registered in META-INF/services.
 */
class FreshKoinPerTest : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
    }
}
