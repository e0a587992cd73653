/*
 * Retrofit calls for a device-code login: one requests a code for a scope, the other checks that
 * code's status. The facebookAppId value is sent as the access_token query parameter.
 */
package app.api

import retrofit2.http.POST
import retrofit2.http.Query
import com.torvito.android.api.pojo.reponse.FacebookCodeResponse
import com.torvito.android.api.pojo.reponse.FacebookLoginStatusResponse

interface FacebookLoginApi {
    /**
     * The return types are nullable, so callers must handle a null body.
     */
    @POST("device/login")
    suspend fun requestDeviceLogin(@Query("access_token") facebookAppId: String, @Query("scope") scope: String): FacebookCodeResponse?

    @POST("device/login_status")
    suspend fun checkDeviceLoginStatus(@Query("access_token") facebookAppId: String, @Query("code") longCode: String): FacebookLoginStatusResponse?
}
