package app.repository

import android.content.Context
import app.di2.ContextServiceFactory
import app.di3.BaseUrlProviderFactory
import app.di3.MoshiProvider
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/**
 * BlissApi built by the app's own di3 providers (Moshi, OkHttp with the source-id interceptor,
 * Retrofit on the BaseUrlProvider): against the stand-in server, and, for what the client sends,
 * answered by canned JSON at the end of the client's chain.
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

    private var answerCanned = true

    private val koin by lazy {
        startKoin {
            modules(module {
                single<Context> { RuntimeEnvironment.getApplication() }
                single<BaseUrlProvider> { BaseUrlProviderFactory(this, it) }
                single { ContextServiceFactory.INSTANCE.invoke(this, it) as SessionPreferences }
                single { MoshiProvider.INSTANCE.invoke(this, it) }
                single {
                    val client = OkHttpClientProvider.INSTANCE.invoke(this, it)!!
                    if (answerCanned) client.newBuilder().addInterceptor(canned).build() else client
                }
                single { RetrofitProvider.INSTANCE.invoke(this, it) }
            })
        }.koin
    }

    private val api: BlissApi by lazy { koin.get() }

    @After
    fun stop() = stopKoin()

    @Test
    fun homeCatalogueComesFromTheStandInServer() {
        StandInServer.start()
        answerCanned = false

        val catalog = runBlocking { api.fetchHome() }

        assertEquals(listOf("brand-cuisine", "brand-sport", "brand-maison"), catalog.brands.map { it.id })
        assertEquals(catalog.brands.map { it.id }, catalog.data.brands!!.map { it.id })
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
        val client = koin.get<okhttp3.OkHttpClient>()
        client.newCall(Request.Builder().url("https://parution-pub.shop.example/h/p1/pages/1").build()).execute().close()

        assertEquals(emptyList<String>(), sent.single().headers("x-source-id"))
    }
}
