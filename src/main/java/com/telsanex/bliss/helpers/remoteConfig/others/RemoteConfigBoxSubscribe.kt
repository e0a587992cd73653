/*
 * Holds the optional title, subtitle, button and caption strings of a subscribe box from remote
 * config, with a companion that builds its Moshi adapter lazily on first access.
 */
package com.telsanex.bliss.helpers.remoteConfig.others

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@JsonClass(generateAdapter = true)
data class RemoteConfigBoxSubscribe(
    val title: String?,
    val subtitle: String?,
    val button: String?,
    val caption: String?
) {
    companion object {
        val lazyAdapter = lazy {
            Moshi.Builder().apply {
                add(KotlinJsonAdapterFactory())
            }.build().adapter(RemoteConfigBoxSubscribe::class.java)
        }
    }
}
