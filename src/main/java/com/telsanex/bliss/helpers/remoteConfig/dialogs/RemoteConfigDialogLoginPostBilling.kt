/*
 * Holds title, description and button text for one dialog section as nullable strings whose names
 * equal their JSON keys; the companion builds its Moshi adapter once, on first access, and reuses
 * it.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@JsonClass(generateAdapter = true)
data class RemoteConfigDialogLoginPostBilling(
        val title: String?,
        val description: String?,
        val button: String?,
) {
    companion object {
        val lazyAdapter = lazy {
            Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(RemoteConfigDialogLoginPostBilling::class.java)
        }
    }
}
