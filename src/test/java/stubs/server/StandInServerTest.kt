package stubs.server

import com.telsanex.bliss.network.model.APICatalog
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stand-in server through the hosts file and its certificate, as the app's OkHttp sees it. */
@RunWith(RobolectricTestRunner::class)
class StandInServerTest {

    @Test
    fun homeCatalogueParsesThroughTheAppsAdapter() {
        StandInServer.start()
        val response = OkHttpClient().newCall(Request.Builder()
            .url("https://api.shop.example/prod/catalogApps/home?field=themes,lastParutions,selections,brands,mostPopular")
            .build()).execute()
        // Parsed by the app's own catalogue adapter, so a mismatch in the served JSON fails here.
        val catalog = APICatalog.jsonAdapter.fromJson(response.body!!.string())!!
        assertEquals(listOf("brand-cuisine", "brand-sport", "brand-maison"), catalog.brands.map { it.id })
        assertEquals("sh-1451", catalog.lastParutions.first().id)
        val free = catalog.data.parutions!!.filter { it.metadata!!.isFree }.map { it.parutionId }
        // Both lists are sorted before comparing, so only which issues are free counts, not their
        // order.
        assertEquals(listOf("sh-1450", "cf-112", "mj-89").sorted(), free.sorted())
        assertTrue(catalog.mostPopular!!.single().mostPopular)
    }
}
