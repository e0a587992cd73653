package com.telsanex.elisa.start

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.app.Instrumentation
import android.Manifest
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowAccountManager
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowInstrumentation
import stubs.server.StandInServer

/*
 * The host's part that Android does and Robolectric does not, for the start runner and every test
 * (named in src/test/resources/robolectric.properties).
 */

/**
 * Robolectric's AccountManager refuses null user-data values (Android stores them as null): the
 * null ones are left out, which reads the same through getUserData.
 */
@Implements(AccountManager::class)
class NullTolerantAccountManager : ShadowAccountManager() {
    @Implementation
    override fun addAccountExplicitly(account: Account, password: String?, userdata: Bundle?): Boolean =
        super.addAccountExplicitly(account, password, userdata?.let { data ->
            Bundle().apply { data.keySet().filter { data.getString(it) != null }.forEach { putString(it, data.getString(it)) } }
        })
}

/**
 * Android creates the manifest's content providers before Application.onCreate (androidx.startup's
 * InitializationProvider sets WorkManager up there); Robolectric creates none. Android also names the
 * app's process after its package and validates a working network: WorkManager runs work only in
 * the app's named default process, and network-bound work only on a validated network. An install
 * grants the manifest's normal permissions (Adjust starts only with INTERNET); the dangerous ones
 * (the camera) are asked for at run time. A device also has a web browser, which AppAuth hands the
 * Google sign-in page to (what the browser then shows is the host's part: nobody signs in there).
 * A device's clock shows the date; Robolectric's framework clock starts at the epoch.
 */
@Implements(Instrumentation::class)
class ProvidersBeforeApplication : ShadowInstrumentation() {
    @Implementation
    fun callApplicationOnCreate(app: Application) {
        StandInServer.start()
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        app.applicationInfo.processName = app.packageName
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*requested.orEmpty().filter { it != Manifest.permission.CAMERA }.toTypedArray())
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        val browser = ComponentName("com.android.browser", "com.android.browser.BrowserActivity")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = browser.packageName
            signatures = arrayOf(Signature("00"))
        })
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers
        // In the order Android uses: the highest initOrder first.
        providers.orEmpty().sortedByDescending { it.initOrder }.forEach { info ->
            val provider = app.classLoader.loadClass(info.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(app, info)
            info.authority.split(';').forEach { ShadowContentResolver.registerProviderInternal(it, provider) }
        }
        app.onCreate()
    }
}
