/*
 * Holds the title and button text of one dialog section as nullable strings named like their JSON
 * keys; the companion builds and caches a Moshi adapter on first use.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@JsonClass(generateAdapter = true)
data class RemoteConfigDialogLogin(
        val title: String?,
        val button: String?
) {
    companion object {
        val lazyAdapter = lazy {
            Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter(RemoteConfigDialogLogin::class.java)
        }
    }
}
