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

/**
 * BlissApi built by the app's own di3 providers (Moshi, OkHttp with the source-id interceptor,
 * Retrofit on the BaseUrlProvider), answered by canned JSON at the end of the client's chain.
 */
@RunWith(RobolectricTestRunner::class)
class BlissApiTest {
    private val sent = mutableListOf<Request>()

    private val canned = Interceptor { chain ->
        val request = chain.request()
        sent += request
        val path = request.url.encodedPath
        val json = when {
            path.endsWith("catalogApps/home") ->
                """{"brands":[{"id":"b1"}],"lastParutions":[{"id":"p1"}],"themes":null,
                   "data":{"parutions":[],"brands":[{"id":"b1","name":"B","description":"d",
                   "type":"magazine","logo":null,"parutions":[{"id":"p1"}]}]}}"""
            path.contains("ticket/byHash") -> """{"token":"t1","expireDate":null}"""
            else -> "{}"
        }
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .header("x_elisa_errorcode", if (path.contains("rights")) "R42" else "T1")
            .body(json.toResponseBody("application/json".toMediaType())).build()
    }

    private val api: BlissApi by lazy {
        startKoin {
            modules(module {
                single<Context> { RuntimeEnvironment.getApplication() }
                single<BaseUrlProvider> { BaseUrlProviderFactory(this, it) }
                single { ContextServiceFactory.INSTANCE.invoke(this, it) as SessionPreferences }
                single { MoshiProvider.INSTANCE.invoke(this, it) }
                single { OkHttpClientProvider.INSTANCE.invoke(this, it)!!.newBuilder().addInterceptor(canned).build() }
                single { RetrofitProvider.INSTANCE.invoke(this, it) }
            })
        }.koin.get()
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun homeCatalogueIsFetchedFromTheProdApiWithTheAppsSourceId() {
        val catalog = runBlocking { api.fetchHome() }

        assertEquals(listOf("p1"), catalog.lastParutions.map { it.id })
        assertEquals(listOf("b1"), catalog.data.brands!!.map { it.id })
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
}
