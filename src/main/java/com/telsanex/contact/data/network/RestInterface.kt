/*
 * Retrofit endpoints for the contact form. getForm fetches its configuration as APIResult, and
 * sendForm posts the subject, email and message as form-encoded fields. Both send the app id in
 * the X-Application-Id header, and sendForm also sends the informationsJson string as a header.
 */
package com.telsanex.contact.data.network

import androidx.annotation.Keep
import com.telsanex.contact.data.models.APIResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

@Keep
interface RestInterface {
    @GET("api/contact")
    fun getForm(@Header("X-Application-Id") appId: String): Call<APIResult>

    @FormUrlEncoded
    @POST("api/contact/create")
    fun sendForm(@Header("X-Application-Id") appId: String,
                 @Header("X-PrismaSupport-Infos") informationsJson: String,
                 @Field("FormModel[subject]") subject: String,
                 @Field("FormModel[email]") author: String,
                 @Field("FormModel[message]") content: String): Call<Any?>
}
