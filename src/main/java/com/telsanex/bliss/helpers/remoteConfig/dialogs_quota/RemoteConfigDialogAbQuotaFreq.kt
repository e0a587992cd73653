/*
 * Holds the optional home and magazine quota holders read from remote config JSON, and a companion
 * that supplies a Moshi adapter for the whole object.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs_quota

import app.moshi.HomeAbQuotaHolder
import app.moshi.MagAbQuotaHolder
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@JsonClass(generateAdapter = true)
data class RemoteConfigDialogAbQuotaFreq(
    val home: HomeAbQuotaHolder?,
    val magazine: MagAbQuotaHolder?
) {
    companion object {
        /**
         * Built only once, on the first access of value.
         */
        val lazyAdapter = lazy {
            Moshi.Builder().apply {
                add(KotlinJsonAdapterFactory())
            }.build().adapter(RemoteConfigDialogAbQuotaFreq::class.java)

        }
    }
}
