/*
 * Declares the remote HTTP endpoints as Retrofit suspend calls covering issues, tables of
 * contents, catalog, search, rights, devices, promos and tickets. Retrofit builds the
 * implementation from these annotations. Each call resolves its path against the client's base
 * URL, suspends until the response arrives and returns the body parsed into the declared type.
 */
package app.repository

import com.telsanex.bliss.network.model.APIBrandItem
import com.telsanex.bliss.network.model.APICatalog
import com.telsanex.bliss.network.model.APIDevices
import com.telsanex.bliss.network.model.APILast
import com.telsanex.bliss.network.model.APIParutionCatalogElisa
import com.telsanex.bliss.network.model.APIParutionElisa
import com.telsanex.bliss.network.model.APIParutionElisaTOC
import com.telsanex.bliss.network.model.APIPromo
import com.telsanex.bliss.network.model.APIRights
import com.telsanex.bliss.network.model.APISearchResults
import com.telsanex.bliss.network.model.APITitleParution
import com.telsanex.bliss.network.model.APIToken
import com.telsanex.bliss.network.model.body.APIDevicesQueryBody
import com.telsanex.bliss.network.model.body.APIDevicesRemoveBody
import com.telsanex.bliss.network.model.body.APIPromoBody
import com.telsanex.bliss.network.model.body.APIReceiptsBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BlissApi {

    @GET("client/parution/{token}")
    suspend fun fetchParution(@Path("token") token: String): APIParutionElisa

    @GET("client/toc/{id}")
    suspend fun fetchToc(@Path("id") parutionId: String): APIParutionElisaTOC

    /**
     * The fixed limit=10 query stays in the relative URL next to the substituted path segment, so
     * callers cannot change the page size.
     */
    @GET("catalogApps/brand/{id}?limit=10")
    suspend fun fetchBrand(@Path("id") collectionId: String): APIBrandItem

    @GET("catalogApps/home?field=themes,lastParutions,selections,brands,mostPopular")
    suspend fun fetchHome(): APICatalog

    /**
     * This static header is sent only with this request, so the server can tell a preview ticket
     * fetch apart from the authenticated POST variant below.
     */
    @Headers("x-source-id: preview")
    @GET("client/ticket/byHash/{hashParution}")
    suspend fun fetchTicketByHash(@Path("hashParution") hash: String) : APIToken

    /**
     * The terms travel as query parameters rather than a body, and Retrofit leaves out any
     * nullable parameter passed as null, so a null collection searches all brands.
     */
    @POST("search/articles")
    suspend fun searchArticles(
            @Query("q") searchTerms: String,
            @Query("brand") collection: String?,
            @Query("from") page: Int?,
            @Query("size") count: Int?
    ): APISearchResults

    @GET("bliss/lastParutions")
    suspend fun fetchLastParutions(): APILast

    @POST("rights/getAllRights")
    suspend fun fetchRights(@Body body: APIReceiptsBody): APIRights

    @POST("apps/getDeviceList")
    suspend fun queryDevices(@Body body: APIDevicesQueryBody): APIDevices

    /**
     * Same endpoint as queryDevices; only the body type differs, and the server acts on which body
     * arrives.
     */
    @POST("apps/getDeviceList")
    suspend fun removeDevices(@Body body: APIDevicesRemoveBody): APIDevices

    @GET("catalogApps/parution/{id}")
    suspend fun fetchCatalogParution(@Path("id") parutionId: String): APIParutionCatalogElisa

    @GET("catalog/{id}/parutions")
    suspend fun fetchTitleParutions(@Path("id") titleHash: String): List<APITitleParution>

    @POST("qrcodecampaign")
    suspend fun postPromo(@Body body: APIPromoBody): APIPromo

    /**
     * The provider header is set per call, unlike the static header on the GET variant.
     */
    @POST("client/ticket/byHash/{hashParution}")
    suspend fun postTicketByHash(
            @Header("x-auth-provider") provider: String,
            @Path("hashParution") hash: String,
            @Body deviceInfo: Any?
    ) : APIToken
}
