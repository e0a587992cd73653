package app.repository

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * The app's BaseUrlProvider: the hosts come from the base class (through the api_environment
 * string), the source id sent as x-source-id is the app's own, and the debug flag is the
 * installed package's.
 */
class AppBaseUrlProvider(context: Context) : BaseUrlProvider(context) {

    override fun getPublicationEndpoint(): String = SOURCE_ID

    override fun isDebugBuild(): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    companion object {
        const val SOURCE_ID = "elisa"
    }
}
