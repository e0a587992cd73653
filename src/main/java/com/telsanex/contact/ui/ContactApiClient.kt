package com.telsanex.contact.ui

import android.content.Context
import androidx.core.content.ContextCompat
import app.contact.ContactCache
import app.contact.network.ApiClient
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.telsanex.contact.data.network.RestInterface
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The contact API at ContactCache.baseUrl, made once and kept in ApiClient; answers come back on the main thread. */
internal fun contactApi(context: Context): RestInterface {
    ApiClient.restApi?.let { if (ApiClient.retrofit?.baseUrl().toString() == ContactCache.baseUrl) return it }
    val client = ContactCache.settings ?: OkHttpClient().also { ContactCache.settings = it }
    val retrofit = Retrofit.Builder()
        .baseUrl(ContactCache.baseUrl)
        .client(client)
        .callbackExecutor(ContextCompat.getMainExecutor(context.applicationContext))
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build()
    ApiClient.retrofit = retrofit
    return retrofit.create(RestInterface::class.java).also { ApiClient.restApi = it }
}

/** The support infos header: the values given to the contact screen, with the app id and language. */
internal fun supportInfos(): String {
    val infos = JSONObject()
    ContactCache.params?.forEach { (key, value) -> infos.put(key, value) }
    infos.put("appId", ContactCache.INSTANCE.appId)
    ContactCache.language?.let { infos.put("language", it) }
    return infos.toString()
}
