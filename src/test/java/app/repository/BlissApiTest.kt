package app.repository

import app.di3.OkHttpClientProvider
import app.di3.RetrofitProvider
import app.prefs.session.SessionPreferences
import com.telsanex.bliss.network.model.body.APIReceiptsBody
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * BlissApi from the app's Koin (di3's Moshi, OkHttp with the source-id interceptor, Retrofit on
 * the BaseUrlProvider), for what the client sends, answered by canned JSON at the end of the
 * client's chain (CatalogSyncTest takes the home catalogue from the stand-in server).
 */
@RunWith(RobolectricTestRunner::class)
class BlissApiTest {
    private val sent = mutableListOf<Request>()

    private val canned = Interceptor { chain ->
        val request = chain.request()
        sent += request
        val path = request.url.encodedPath
        val json = when {
            path.endsWith("catalogApps/home") -> """{"brands":[],"lastParutions":[],"data":{}}"""
            path.contains("ticket/byHash") -> """{"token":"t1","expireDate":null}"""
            else -> "{}"
        }
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .header("x_elisa_errorcode", if (path.contains("rights")) "R42" else "T1")
            .body(json.toResponseBody("application/json".toMediaType())).build()
    }

    private val koin get() = GlobalContext.get()

    /** The app's client and API, rebuilt with the canned answers at the end of the client's chain. */
    private val api: BlissApi by lazy {
        loadKoinModules(module(override = true) {
            single { OkHttpClientProvider.INSTANCE.invoke(this, it)!!.newBuilder().addInterceptor(canned).build() }
            single { RetrofitProvider.INSTANCE.invoke(this, it) }
        })
        koin.get()
    }

    @Test
    fun homeRequestGoesToTheProdApiWithTheAppsSourceId() {
        runBlocking { api.fetchHome() }

        val request = sent.single()
        assertEquals(
            "https://api.shop.example/prod/catalogApps/home?field=themes,lastParutions,selections,brands,mostPopular",
            request.url.toString()
        )
        assertEquals(listOf("elisa"), request.headers("x-source-id"))
    }

    @Test
    fun previewTicketGetsThePreviewSourceIdAndRightsErrorCodeIsKept() {
        runBlocking {
            api.fetchRights(APIReceiptsBody(emptyList(), null, null, null, null))
            assertEquals("t1", api.fetchTicketByHash("h1").token)
        }

        assertEquals(listOf("elisa_preview"), sent[1].headers("x-source-id"))
        val prefs = SessionPreferences(RuntimeEnvironment.getApplication()).preferences
        // Only the rights answer's error code is stored, though every canned answer carries one.
        assertEquals("R42", prefs.getString("key_pref_x_error_code", null))
    }

    @Test
    fun requestsOutsideTheApiGetNoSourceId() {
        api
        val client = koin.get<okhttp3.OkHttpClient>()
        client.newCall(Request.Builder().url("https://parution-pub.shop.example/h/p1/pages/1").build()).execute().close()

        assertEquals(emptyList<String>(), sent.single().headers("x-source-id"))
    }
}
