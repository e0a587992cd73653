/*
 * Holds one onboarding screen with a template, its Data and an optional list of call-to-actions.
 */
package com.telsanex.bliss.helpers.remoteConfig.others

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@JsonClass(generateAdapter = true)
data class RemoteConfigScreenOnboarding(
    @JvmField val template: String,
    @JvmField val data: Data,
    @JvmField val callToActions: List<CallToAction>?,
) {
    companion object {
        /**
         * The adapter for List<RemoteConfigScreenOnboarding> is built on the first read of .value,
         * using its own Moshi with the reflection-based KotlinJsonAdapterFactory.
         */
        @JvmField val listAdapter = lazy {
            val moshi =
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val listMyData = Types.newParameterizedType(
                List::class.java,
                RemoteConfigScreenOnboarding::class.java,
            )
            return@lazy moshi.adapter<List<RemoteConfigScreenOnboarding>>(listMyData)
        }
    }
}
