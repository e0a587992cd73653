/*
 * Holds optional offline bookmark limits for magazines and articles from remote config; the
 * companion builds a Moshi adapter for the type.
 */
package com.telsanex.bliss.helpers.remoteConfig.others

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@JsonClass(generateAdapter = true)
data class RemoteConfigBookmarksMaxOffline(
    val magazines: Int?,
    val articles: Int?
) {
    companion object {
        /**
         * Created on first access only.
         */
        val lazyAdapter = lazy {
            Moshi.Builder().apply {
                add(KotlinJsonAdapterFactory())
            }.build().adapter(RemoteConfigBookmarksMaxOffline::class.java)

        }
    }
}
